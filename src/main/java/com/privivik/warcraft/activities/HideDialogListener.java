/*
 * Handles a dialog button click with an empty body, so the click calls nothing on LoginActivity.
 */
package com.privivik.warcraft.activities;

import android.content.DialogInterface;

class HideDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    HideDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
