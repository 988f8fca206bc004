/*
 * Shows the connection-error toast on the login screen, wrapped as a Runnable so it can be passed
 * to runOnUiThread, since toasts need the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class ConnectErrorToastRunnable implements Runnable {

	@Override
	public final void run() {
		Toast.makeText(activity.getApplicationContext(), R.string.errorAlConectar, Toast.LENGTH_LONG).show();
	}

	final LoginActivity activity;

	ConnectErrorToastRunnable(final LoginActivity loginactivity) {
		activity = loginactivity;
	}
}
