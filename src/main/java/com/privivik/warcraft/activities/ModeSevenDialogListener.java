/*
 * Handles a dialog button click by setting the activity's lessonIndex to 7 and then calling
 * openPromoPage, so the index is already set when that call runs.
 */
package com.privivik.warcraft.activities;

import android.content.DialogInterface;

class ModeSevenDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    ModeSevenDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.lessonIndex = 7;
        activity.openPromoPage();
    }
}
