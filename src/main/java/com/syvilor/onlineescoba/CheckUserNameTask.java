/*
 * Wraps UserNameActivity.checkUserName in an AsyncTask. onPreExecute shows a progress dialog on
 * the UI thread, the check runs on a worker thread, and onPostExecute dismisses the dialog.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class CheckUserNameTask extends AsyncTask
{
	ProgressDialog dialog;
    final UserNameActivity activity;

    CheckUserNameTask(UserNameActivity usernameactivity) {
		activity = usernameactivity;
    }

	/**
	 * checkUserName runs on a worker thread while the progress dialog is showing.
	 */
	protected final Object doInBackground(Object... os)
    {
		UserNameActivity.checkUserName(activity);
        return null;
    }

    protected final void onPostExecute(Object o)
    {
		super.onPostExecute(o);
		// Dismissed once checkUserName returns.
		dialog.dismiss();
    }

    protected final void onPreExecute()
    {
		// dialog is assigned here, before doInBackground starts, so onPostExecute has a dialog to
		// dismiss.
		dialog = new ProgressDialog(activity);
		dialog.setTitle(R.string.nombreUsuarioTitle);
		dialog.setMessage(activity.getString(R.string.nombreUsuarioMsg));
		dialog.show();
    }
}
