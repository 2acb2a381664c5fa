/*
 * Forwards an action bar background drawable's frame scheduling to the activity's handler so
 * transition frames run at their requested times; invalidation requests are ignored.
 */
package com.privivik.warcraft.activities.lesson5;

import android.graphics.drawable.Drawable;

class LessonDrawableCallback implements Drawable.Callback {
	final Lessons5Activity activity;

	LessonDrawableCallback(Lessons5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		// The when value is an uptime in milliseconds, the time base Handler.postAtTime expects.
		activity.handler.postAtTime(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		// Removes every pending post of this Runnable from the handler.
		activity.handler.removeCallbacks(what);
	}
}
