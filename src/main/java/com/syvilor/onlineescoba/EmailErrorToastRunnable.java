/*
 * Shows the invalid-email toast on the login screen, wrapped as a Runnable so it can be passed to
 * runOnUiThread, which toasts require.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class EmailErrorToastRunnable implements Runnable {

	@Override
	public final void run() {
		Toast.makeText(activity.getApplicationContext(), R.string.emailIncorrecto, Toast.LENGTH_LONG).show();
	}

	final LoginActivity activity;

	EmailErrorToastRunnable(final LoginActivity loginactivity) {
		activity = loginactivity;
	}
}
