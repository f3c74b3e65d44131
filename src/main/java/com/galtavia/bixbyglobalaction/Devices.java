/*
 * Opens an info screen that lists the supported phone lines; the layout, full screen mode and
 * closing behaviour all come from the shared base's show method.
 */
package com.galtavia.bixbyglobalaction;

import android.os.Bundle;

public class Devices extends InfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity exists before show replaces its content view.
        show("SUPPORTED DEVICES",
                "<h1>SUPPORTED DEVICES</h1><p>Bixby comes on Samsung Galaxy phones from 2017 on:</p>" +
                        "<p>&bull; Galaxy S8 and S8+ and the later S series</p>" +
                        "<p>&bull; Galaxy Note8 and the later Note series</p>" +
                        "<p>&bull; The foldable Galaxy Z series</p>" +
                        "<p>&bull; Many Galaxy A and M models and Galaxy Tab tablets</p>" +
                        "<p>Keep your phone's software up to date to get the newest features.</p>");
    }
}
