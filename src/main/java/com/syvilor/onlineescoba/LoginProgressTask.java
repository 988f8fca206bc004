package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class LoginProgressTask extends AsyncTask
{
	ProgressDialog dialog;
    final RecoveryActivity activity;

    LoginProgressTask(RecoveryActivity recoveryactivity) {
        activity = recoveryactivity;
    }

    /**
     * loginWithNewPassword runs on a worker thread, so it cannot touch views directly.
     */
    protected final Object doInBackground(Object... os)
    {
		RecoveryActivity.loginWithNewPassword(activity);
        return null;
    }

    protected final void onPostExecute(Object o)
    {
		super.onPostExecute(o);
		// The dialog created in onPreExecute is dismissed once loginWithNewPassword returns.
		dialog.dismiss();
    }

    protected final void onPreExecute()
    {
		dialog= new ProgressDialog(activity);
		dialog.setTitle(R.string.loginTitle);
		dialog.setMessage(activity.getString(R.string.loginMsg));
		dialog.show();
    }
}
