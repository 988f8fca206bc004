/*
 * Shows a long toast with the emailIncorrecto text through the recovery screen's application
 * context. It must run on the UI thread.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class EmptyPasswordRunnable implements Runnable {
    EmptyPasswordRunnable(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    public final void run() {
        Toast.makeText(activity.getApplicationContext(), R.string.emailIncorrecto, Toast.LENGTH_LONG).show();
    }

    final RecoveryActivity activity;
}
