/*
 * Routes a drawable's schedule and unschedule requests to the owning activity's handler, and
 * ignores invalidation requests.
 */
package com.privivik.warcraft.activities.lesson3;

import android.graphics.drawable.Drawable;

class Lesson3DrawableCallback implements Drawable.Callback {
    final Lessons3Activity activity;

    Lesson3DrawableCallback(Lessons3Activity lessons3Activity) {
        activity = lessons3Activity;
    }

    @Override
    public void invalidateDrawable(Drawable who) {

    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // The drawable passes an uptime-based time, which is the clock postAtTime expects.
        activity.handler.postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        activity.handler.removeCallbacks(what);
    }
   
}
