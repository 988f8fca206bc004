/*
 * Shows a long toast with the errorAlConectar string, the same text InvalidUserRunnable shows,
 * through the recovery screen's application context.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class RecoverySuccessRunnable implements Runnable {
    RecoverySuccessRunnable(RecoveryActivity recoveryactivity) {
		activity = recoveryactivity;
    }

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.errorAlConectar, Toast.LENGTH_LONG).show();
    }

    final RecoveryActivity activity;
}
