/*
 * Shows a long toast with the usuarioExiste string on the user-name screen through the application
 * context. Toast needs the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class ShowUserExistsRunnable implements Runnable {
    ShowUserExistsRunnable(UserNameActivity usernameactivity) {
		activity = usernameactivity;
	}

    public final void run() {
		Toast.makeText(activity.getApplicationContext(), R.string.usuarioExiste, Toast.LENGTH_LONG).show();
	}

    final UserNameActivity activity;
}
