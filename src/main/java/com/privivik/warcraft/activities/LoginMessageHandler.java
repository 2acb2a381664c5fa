/*
 * Receives messages for LoginActivity and unlocks one lesson per message: a what value from 5 to
 * 15 names the lesson, whose lock flag is stored as false in the activity's preferences and whose
 * lock icon is hidden. Any other what value is logged and then ignored. The handler works through
 * the activity's preferences and preferencesEditor fields and its lockIconLesson views, so those
 * must be set before any message arrives.
 */
package com.privivik.warcraft.activities;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.privivik.warcraft.PrefKeys;

/**
 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
 * constructs it and handleMessage runs on that thread; since it changes views, it has to be built
 * on the UI thread.
 */
class LoginMessageHandler extends Handler {

    final LoginActivity activity;

    LoginMessageHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Log.d("WARCRAFT_APP", "Heandler message = " + msg.what);
        switch (msg.what) {
            case 5:
                // Each case takes a fresh editor into the shared preferencesEditor field, writes
                // the single lesson key and commits. Example: what 9 stores LOCK_LESSON_9 as false
                // and hides lockIconLesson9.
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_5, false);
                // commit writes synchronously on this thread before the icon is hidden, so the
                // saved flag is already in place when the lock disappears; GONE also frees the
                // icon's layout space.
                activity.preferencesEditor.commit();
                activity.lockIconLesson5.setVisibility(View.GONE);
                break;
            case 6:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_6, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson6.setVisibility(View.GONE);
                break;
            case 7:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_7, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson7.setVisibility(View.GONE);
                break;
            case 8:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_8, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson8.setVisibility(View.GONE);
                break;
            case 9:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_9, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson9.setVisibility(View.GONE);
                break;
            case 10:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_10, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson10.setVisibility(View.GONE);
                break;
            case 11:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_11, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson11.setVisibility(View.GONE);
                break;
            case 12:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_12, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson12.setVisibility(View.GONE);
                break;
            case 13:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_13, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson13.setVisibility(View.GONE);
                break;
            case 14:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_14, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson14.setVisibility(View.GONE);
                break;
            case 15:
                activity.preferencesEditor = activity.preferences.edit();
                activity.preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_15, false);
                activity.preferencesEditor.commit();
                activity.lockIconLesson15.setVisibility(View.GONE);
                break;
        }
    }
}
