/*
 * Forwards a drawable's animation scheduling to the activity's shared handler: each frame runnable
 * is posted at its uptime or removed again, and invalidation requests are ignored.
 */
package com.privivik.warcraft.activities.lesson10;

import android.graphics.drawable.Drawable;

class Lesson10DrawableCallback implements Drawable.Callback {
	final Lessons10Activity activity;

	Lesson10DrawableCallback(Lessons10Activity activity) {
		this.activity = activity;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		activity.handler.postAtTime(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		activity.handler.removeCallbacks(what);
	}
}
