/*
 * Builds a new progress dialog with its title and message from string resources, stores it on the
 * activity where HideProgressRunnable can dismiss it, and shows it.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;

final class ProgressDialogRunnable implements Runnable {
	ProgressDialogRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setTitle(R.string.jugada);
		activity.progressDialog.setMessage(activity.getString(R.string.cargandoCartas));
		activity.progressDialog.show();
	}

	final GameActivity activity;
}
