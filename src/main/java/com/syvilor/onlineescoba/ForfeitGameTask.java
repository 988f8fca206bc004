/*
 * Sends the reply flags "1" then "0" for one PartidaOtros game on a worker thread. It posts
 * ForfeitDoneRunnable only on the reply "1".
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class ForfeitGameTask extends AsyncTask {

    final PartidaOtros partida;

    ForfeitGameTask(final PartidaOtros partidaotros) {
        partida = partidaotros;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        String s = ServerApi.respondGame(partida.gameId, partida.opponentName, "1", "0");
        if(s.equals("1"))
            partida.activity.runOnUiThread(new ForfeitDoneRunnable(this));
        return null;
    }
}
