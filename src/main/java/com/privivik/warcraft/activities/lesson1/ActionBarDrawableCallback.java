/*
 * Lets an action bar drawable run its animation through MainActivity's handler: frames are posted
 * at their scheduled uptime, unscheduling removes them, and invalidation requests are ignored.
 */
package com.privivik.warcraft.activities.lesson1;

import android.graphics.drawable.Drawable;

class ActionBarDrawableCallback implements Drawable.Callback {

    final MainActivity activity;

    ActionBarDrawableCallback(MainActivity activity) {
        this.activity = activity;
    }

        @Override
        public void invalidateDrawable(Drawable who) {
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // postAtTime takes an uptime in milliseconds, the same clock Drawable.Callback uses
            // for when.
            activity.handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            activity.handler.removeCallbacks(what);
        }
}
