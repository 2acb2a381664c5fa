/*
 * Forwards a drawable's scheduled runnables to the owning activity's handler. Each runnable is
 * posted at its given uptime and removed again on unschedule, while invalidation requests are
 * ignored.
 */
package com.privivik.warcraft.activities.lesson15;

import android.graphics.drawable.Drawable;

class HandlerDrawableCallback
    implements Drawable.Callback
{

    HandlerDrawableCallback(Lessons15Activity lessons15activity)
    {
        activity = lessons15activity;
    }

    @Override
    public void invalidateDrawable(Drawable drawable)
    {
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when)
    {
        activity.handler.postAtTime(runnable, when);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable)
    {
        activity.handler.removeCallbacks(runnable);
    }

    final Lessons15Activity activity;
}
