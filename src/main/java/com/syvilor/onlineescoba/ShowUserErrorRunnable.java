/*
 * Shows a long errorUsuario toast from the user-name screen. It must run on the UI thread because
 * showing a Toast needs a looper.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class ShowUserErrorRunnable implements Runnable {
    ShowUserErrorRunnable(UserNameActivity usernameactivity) {
		activity = usernameactivity;
	}

    public final void run() {
		Toast.makeText(activity.getApplicationContext(), R.string.errorUsuario, Toast.LENGTH_LONG).show();
	}
	

    final UserNameActivity activity;		
}
