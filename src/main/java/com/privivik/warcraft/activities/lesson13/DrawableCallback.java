/*
 * Drawable.Callback that runs a drawable's scheduled animation steps on the activity's handler and
 * ignores invalidation requests.
 */
package com.privivik.warcraft.activities.lesson13;

import android.graphics.drawable.Drawable;

class DrawableCallback implements Drawable.Callback {
	final Lessons13Activity activity;

	DrawableCallback(Lessons13Activity actv) {
		activity = actv;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		// Drawables pass when on the uptimeMillis clock, which is the clock postAtTime expects.
		activity.handler.postAtTime(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		activity.handler.removeCallbacks(what);
	}
}
