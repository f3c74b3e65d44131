/*
 * Shows an alert with the given message and one OK button; its listener is null, so the button
 * only dismisses the dialog.
 */
package com.galtavia.bixbyglobalaction;

import android.app.Activity;
import android.app.AlertDialog;

public class ActivationDialog {

    public void show(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
