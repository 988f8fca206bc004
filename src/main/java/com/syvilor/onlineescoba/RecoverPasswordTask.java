package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

final class RecoverPasswordTask extends AsyncTask
{
	ProgressDialog dialog;
	
    final RecoveryActivity activity;

    RecoverPasswordTask(RecoveryActivity recoveryactivity) {
		activity = recoveryactivity;
    }

    /**
     * recoverPassword runs on a worker thread while the progress dialog is showing.
     */
    protected final Object doInBackground(Object... os)
    {
		RecoveryActivity.recoverPassword(activity);
        return null;
    }

    protected final void onPostExecute(Object o)
    {
		super.onPostExecute(o);
		dialog.dismiss();
		// This closing toast shows after every request, whatever recoverPassword did.
		Toast.makeText(activity, activity.getString(R.string.solicitandoPassFinish), Toast.LENGTH_LONG).show();
    }

    protected final void onPreExecute()
    {
		dialog = new ProgressDialog(activity);
		dialog.setTitle(R.string.solicitandoPass);
	    dialog.setMessage(activity.getString(R.string.solicitandoPassTx));
		dialog.show();
    }
}
