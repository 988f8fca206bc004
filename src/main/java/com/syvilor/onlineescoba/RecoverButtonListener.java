/*
 * Starts a new RecoverPasswordTask on each click, so the password recovery request runs off the UI
 * thread behind a progress dialog.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class RecoverButtonListener implements android.view.View.OnClickListener {
    RecoverButtonListener(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    public final void onClick(View view) {
        new RecoverPasswordTask(activity).execute(new Void[0]);
    }

    final RecoveryActivity activity; 
}
