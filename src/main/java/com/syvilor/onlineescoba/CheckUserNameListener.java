/*
 * Starts a new CheckUserNameTask for the name-entry activity on each click, so the check runs off
 * the UI thread.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class CheckUserNameListener implements android.view.View.OnClickListener{
    CheckUserNameListener(UserNameActivity usernameactivity) {
		activity = usernameactivity;
	}

    public final void onClick(View view) {
		new CheckUserNameTask(activity).execute(new Void[0]);
	}

    final UserNameActivity activity;
}
