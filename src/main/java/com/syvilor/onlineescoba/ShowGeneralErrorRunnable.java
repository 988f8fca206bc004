/*
 * Shows a long toast with the errorGeneral string from the user-name screen through the
 * application context. It has to run on the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class ShowGeneralErrorRunnable implements Runnable {
    ShowGeneralErrorRunnable(UserNameActivity usernameactivity) {
        activity = usernameactivity;
	}

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.errorGeneral, Toast.LENGTH_LONG).show();
	}

    final UserNameActivity activity;
}
