/*
 * Creates a game against the user tapped in the recent-users list, following the same steps as the
 * search-screen variant. It shows a progress dialog, calls the server and stores the opponent on a
 * worker thread, then opens GameActivity with the returned id.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

final class CrearPartidaRecientesTask extends AsyncTask {
    ProgressDialog dialog;
    final UsuariosRecientesActivity activity;

    CrearPartidaRecientesTask(UsuariosRecientesActivity usuariosrecientesactivity) {
        activity = usuariosrecientesactivity;
    }

    /**
     * Runs on a worker thread. partidaId receives the createGame reply, which onPostExecute
     * passes on as the "partida" extra.
     */
    protected final Object doInBackground(Object... os)
    {
	activity.username = PrefsStore.getUsername(activity);
	activity.partidaId = ServerApi.createGame(activity.username, activity.selectedName);
	PrefsStore.addRecentUser(activity, activity.selectedName);
	return null;
    }

    protected final void onPostExecute(Object o)
    {
	super.onPostExecute(o);
	dialog.dismiss();
	Intent intent = new Intent(activity.getApplicationContext(), GameActivity.class);
	intent.putExtra("partida", activity.partidaId);
	activity.startActivity(intent);
	// Finishes the opponents screen through its static field and then this screen, so leaving the
	// game returns to neither picker.
	OponentesActivity.activity.finish();
	activity.finish();
    }

    protected final void onPreExecute()
    {
       dialog = new ProgressDialog(activity);
       dialog.setTitle(R.string.unMomento);
       dialog.setMessage(activity.getString(R.string.creandoPartida));
       dialog.show();
    }
}
