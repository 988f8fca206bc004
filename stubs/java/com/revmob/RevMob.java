// Plain stand-in for the RevMob ad service entry point, written from this app's callers
// (UiRefreshRunnable): start(activity).showFullscreen() only logs where the real service would show
// a fullscreen ad.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {
	private final Activity activity;

	private RevMob(Activity activity) {
		this.activity = activity;
	}

	public static RevMob start(Activity activity) {
		return new RevMob(activity);
	}

	/** Shows a fullscreen ad: here, a log line. */
	public void showFullscreen() {
		Log.i("[RevMob]", "fullscreen shown on " + activity.getClass().getSimpleName());
	}
}
