/*
 * Switches the login screen to RecoveryActivity and finishes the login activity, so Back from
 * recovery does not return to login.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;

final class OpenRecoveryRunnable implements Runnable {

	OpenRecoveryRunnable(final LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(activity, RecoveryActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	final LoginActivity activity;
}
