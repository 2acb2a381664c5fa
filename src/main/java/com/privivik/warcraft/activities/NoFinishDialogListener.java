/*
 * Handles a dialog button click by only logging "no finish" under the WARCRAFT_APP tag; the
 * LoginActivity is left running.
 */
package com.privivik.warcraft.activities;

import android.content.DialogInterface;
import android.util.Log;

class NoFinishDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    NoFinishDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("WARCRAFT_APP", "no finish");
    }
}
