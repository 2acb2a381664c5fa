/*
 * Handles a dialog button click by calling openPromoPage on the LoginActivity passed in; the
 * dialog and button index are ignored.
 */
package com.privivik.warcraft.activities;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    RetryDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openPromoPage();
    }
}
