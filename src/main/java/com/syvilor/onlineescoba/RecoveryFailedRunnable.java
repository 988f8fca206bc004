/*
 * Shows a long toast with the errorLogin text on the recovery screen through the application
 * context. It must run on the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class RecoveryFailedRunnable implements Runnable {
    RecoveryFailedRunnable(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.errorLogin, Toast.LENGTH_LONG).show();
    }

    final RecoveryActivity activity;
}
