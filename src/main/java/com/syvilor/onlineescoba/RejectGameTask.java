/*
 * Sends the reply flags "0" and "0" for a PartidaOnAceptar game on a worker thread. It posts
 * RejectDoneRunnable to refresh only if the server answers "1".
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class RejectGameTask extends AsyncTask {

    final PartidaOnAceptar partida;

    RejectGameTask(final PartidaOnAceptar partidaonaceptar) {
        partida = partidaonaceptar;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        String s = ServerApi.respondGame(partida.gameId, partida.opponentName, "0", "0");
        if(s.equals("1"))
            partida.activity.runOnUiThread(new RejectDoneRunnable(this));
        return null;
    }
}
