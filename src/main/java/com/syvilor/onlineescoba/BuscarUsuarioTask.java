/*
 * Searches for users by name in the background while a progress dialog shows, then fills the
 * activity's adapter from userList. onPreExecute clears the adapter, hides the keyboard and
 * captures the search text before buscarUsuarios runs. The first userList entry is a status code:
 * "-1" and "0" are removed and reported by toasts, while "1" is removed and the remaining entries
 * are added as names.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class BuscarUsuarioTask extends AsyncTask{
    ProgressDialog dialog;
    final BuscarUsuarioActivity activity;

    BuscarUsuarioTask(BuscarUsuarioActivity usuarioActivity) {
        activity = usuarioActivity;
    }

    protected final Object doInBackground(Object... os)
    {
	BuscarUsuarioActivity.buscarUsuarios(activity);
	return null;
    }

    protected final void onPostExecute(Object o)
    {
	super.onPostExecute(o);
	dialog.dismiss();
	// userList.get(0) is read without a size check, so buscarUsuarios must leave at least the
	// status entry.
	if(((String)activity.userList.get(0)).equals("-1"))
	{
	    // onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at once,
	    // and the removal and toast happen before notifyDataSetChanged.
	    activity.runOnUiThread(new RemoveAndShowConnectionErrorRunnable(this));
	}
	else
	{
	    if(((String)activity.userList.get(0)).equals("0"))
	    {
		activity.runOnUiThread(new RemoveAndShowUserNotFoundRunnable(this));
	    }
	    else if(((String)activity.userList.get(0)).equals("1"))
	    {

		//El 1 que indica éxito lo tenemos que quitar
		activity.userList.remove(0);
		// Example: ["1","ana","luis"] becomes ["ana","luis"] after the remove, and both names are
		// added to the adapter.
		for(int index1 = 0; index1 < activity.userList.size(); index1++)
		{
		    activity.userAdapter.add((String)activity.userList.get(index1));
		}
	    }		
	}
	activity.userAdapter.notifyDataSetChanged();
    }

    protected final void onPreExecute()
    {
       dialog = new ProgressDialog(activity);
       dialog.setTitle(R.string.buscandoTitle);
       dialog.setMessage(activity.getString(R.string.buscandoMsg));
       dialog.show();
       activity.userAdapter.clear();
       EditText searchUserName = (EditText)activity.findViewById(R.id.editText1);
       InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
       imm.hideSoftInputFromWindow(searchUserName.getWindowToken(), 0);
       // searchName is captured here on the UI thread, before doInBackground starts.
       activity.searchName = searchUserName.getText().toString();
    }

}
