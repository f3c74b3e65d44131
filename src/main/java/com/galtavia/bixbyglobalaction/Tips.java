/*
 * Opens the tips screen by passing a title and an HTML bullet list to the base's show, which lays
 * them out and displays them.
 */
package com.galtavia.bixbyglobalaction;

import android.os.Bundle;

public class Tips extends InfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("TIPS",
                "<h1>TIPS</h1><p>&bull; Speak naturally: Bixby understands whole sentences.</p>" +
                        "<p>&bull; Chain commands, like \"Open Gallery and share the last photo\".</p>" +
                        "<p>&bull; Create Quick Commands to run several actions with one phrase.</p>" +
                        "<p>&bull; Use Bixby Vision in the Camera to translate text or find products.</p>" +
                        "<p>&bull; Turn cards on or off in Bixby Home to see what matters to you.</p>");
    }
}
