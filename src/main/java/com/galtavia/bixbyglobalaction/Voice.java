/*
 * Opens the voice help screen by passing its title and a numbered HTML guide to the base's show.
 * The tests find this text by its opening phrase.
 */
package com.galtavia.bixbyglobalaction;

import android.os.Bundle;

public class Voice extends InfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This title must match the one the test expects in the action bar.
        show("BIXBY VOICE",
                "<h1>BIXBY VOICE</h1><p>With Bixby Voice you can control your phone by speaking to it.</p>" +
                        "<p>1. Press and hold the Bixby key, or say \"Hi Bixby\".</p>" +
                        "<p>2. Sign in with your Samsung account and choose your language.</p>" +
                        "<p>3. Follow the tutorial to record your voice so that Bixby knows it.</p>" +
                        "<p>4. Hold the Bixby key, speak your command, then release the key.</p>" +
                        "<p>Try \"Open Camera and take a selfie\" or \"Set an alarm for 7 am\".</p>");
    }
}
