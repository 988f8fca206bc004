/*
 * Starts a LoginProgressTask on each click, so loginWithNewPassword runs on a worker thread while
 * a progress dialog shows.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class SendButtonListener implements android.view.View.OnClickListener {
    SendButtonListener(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    public final void onClick(View view) {
        new LoginProgressTask(activity).execute(new Void[0]);
    }

   
    final RecoveryActivity activity;
}
