/*
 * Handles a dialog button click by logging "finish" under the WARCRAFT_APP tag and then finishing
 * the LoginActivity passed in at construction.
 */
package com.privivik.warcraft.activities;

import android.content.DialogInterface;
import android.util.Log;

class FinishDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    FinishDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("WARCRAFT_APP", "finish");
        activity.finish();
    }
}
