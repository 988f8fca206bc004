/*
 * Looks up a game for the stored user without blocking the UI. A progress dialog opens first, the
 * worker asks the server and stores the id in the activity, and then the result either shows an
 * error or opens GameActivity.
 */
package com.syvilor.onlineescoba;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

final class FindGameTask extends AsyncTask {

    final OponentesActivity activity;
    ProgressDialog progressDialog;

    FindGameTask(final OponentesActivity oponentesactivity) {
            super();
            activity = oponentesactivity;
    }

    @Override
    protected final Object doInBackground(Object[] aobj) {
            String user = PrefsStore.getUsername(activity);
            // The id goes back through activity.gameId rather than through the task result, so
            // onPostExecute reads it from there.
            activity.gameId = ServerApi.findGame(user);
            return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            progressDialog.dismiss();
            // "-1" is the only value treated as a failure; any other reply is used as the game id.
            if("-1".equals(activity.gameId)) {
                    Toast.makeText(activity.getApplicationContext(), R.string.errorConexion, Toast.LENGTH_LONG).show();
                    return;
            } else {
                    Intent intent = new Intent(activity.getApplicationContext(), GameActivity.class);
                    intent.putExtra("partida", activity.gameId);
                    activity.startActivity(intent);
                    // finish removes the opponents screen from the back stack, so Back from the
                    // game does not return to it.
                    activity.finish();
                    return;
            }
    }

    @Override
    protected final void onPreExecute() {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(R.string.buscandoTitle);
            progressDialog.setMessage(activity.getString(R.string.buscandoTitle));
            progressDialog.show();
    }
}
