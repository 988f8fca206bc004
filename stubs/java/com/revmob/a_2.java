// Plain stand-in for the RevMob ad service entry point, written from this app's callers
// (UiRefreshRunnable): b(activity).b() only logs where the real service would show a fullscreen ad.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class a_2 {
	private final Activity activity;

	private a_2(Activity activity) {
		this.activity = activity;
	}

	public static a_2 b(Activity activity) {
		return new a_2(activity);
	}

	/** Shows a fullscreen ad: here, a log line. */
	public void b() {
		Log.i("[RevMob]", "fullscreen shown on " + activity.getClass().getSimpleName());
	}
}
