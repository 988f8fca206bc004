/*
 * Shows a long toast with the errorAlConectar text from the recovery screen. Toast needs a looper
 * thread, so run it on the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class InvalidUserRunnable implements Runnable {
    InvalidUserRunnable(RecoveryActivity recoveryactivity) {
		activity = recoveryactivity;
    }

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.errorAlConectar, Toast.LENGTH_LONG).show();
    }

    final RecoveryActivity activity;
}
