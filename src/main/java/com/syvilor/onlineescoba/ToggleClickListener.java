/*
 * Click handler that calls the activity's toggleScores and ignores the clicked view.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
	ToggleClickListener(GameActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		
		activity.toggleScores();
		
	}
	
	final GameActivity activity;
	
}
