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
            String s = PrefsStore.getUsername(activity);
            // The reply is stored on the activity, and onPostExecute reads it back from there.
            activity.opponentName = ServerApi.findGame(s);
            return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
            super.onPostExecute((String[]) obj);
            // Dismissed before the branch, so the dialog closes on both the error path and the
            // success path.
            progressDialog.dismiss();
            // "-1" shows the connection toast and keeps this screen. Any other reply is passed as
            // the game id.
            if("-1".equals(activity.opponentName)) {
                    Toast.makeText(activity.getApplicationContext(), R.string.errorConexion, 1).show();
                    return;
            } else {
                    Intent _intent = new Intent(activity.getApplicationContext(), GameActivity.class);
                    _intent.putExtra("partida", activity.opponentName);
                    activity.startActivity(_intent);
                    // Finishing keeps the opponents screen out of the back stack behind the game.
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
