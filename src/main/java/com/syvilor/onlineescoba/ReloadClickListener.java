/*
 * Click handler that calls the activity's reload and ignores the clicked view.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	ReloadClickListener(GameActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.reload();
	}
	
	final GameActivity activity;
}
