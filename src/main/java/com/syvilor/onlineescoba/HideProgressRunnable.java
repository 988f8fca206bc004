/*
 * Refreshes the game and then dismisses the activity's progress dialog, which
 * ProgressDialogRunnable creates.
 */
package com.syvilor.onlineescoba;

final class HideProgressRunnable implements Runnable {
	HideProgressRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.refreshGame();
		activity.progressDialog.dismiss();
	}
	
	final GameActivity activity;

}
