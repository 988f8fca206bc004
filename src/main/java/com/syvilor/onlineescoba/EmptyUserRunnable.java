/*
 * Shows a long emailIncorrecto toast on the recovery screen, the same text EmptyPasswordRunnable
 * uses. It must run on the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class EmptyUserRunnable implements Runnable {
    EmptyUserRunnable(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.emailIncorrecto, Toast.LENGTH_LONG).show();
    }

    final RecoveryActivity activity;
}
