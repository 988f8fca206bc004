// Plain stand-in for the Chartboost ad service, written from this app's callers (GameActivity.initAds,
// UiRefreshRunnable): it only logs where the real service would show an interstitial. No network.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private final Activity activity;

	public Chartboost(Activity activity) {
		this.activity = activity;
	}

	/** Shows an interstitial: here, a log line. */
	public void showInterstitial() {
		Log.i("Chartboost", "interstitial shown on " + activity.getClass().getSimpleName());
	}
}
