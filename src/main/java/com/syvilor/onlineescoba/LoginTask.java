/*
 * Runs the activity's checkUser on a worker thread behind a progress dialog, which onPreExecute
 * opens and onPostExecute dismisses.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class LoginTask extends AsyncTask {

	LoginTask(final LoginActivity loginactivity) {
		super();
		activity = loginactivity;
	}

	@Override
	protected final Object doInBackground(Object[] aobj) {
		// This runs off the main thread, so any UI work inside checkUser has to go through
		// runOnUiThread.
		activity.checkUser("");
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute(obj);
		progressDialog.dismiss();
	}

	@Override
	protected final void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle(R.string.loginTitle);
		progressDialog.setMessage(activity.getString(R.string.loginMsg));
		progressDialog.show();
	}

	ProgressDialog progressDialog;
	final LoginActivity activity;
}
