/*
 * Sends the reply flags "0" then "1" for one PartidaOtros game on a worker thread, the same pair
 * AbandonGameTask sends. It posts a refresh only when the reply is "1".
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class OpponentForfeitTask extends AsyncTask {

    final PartidaOtros partida;

    OpponentForfeitTask(final PartidaOtros partidaotros) {
        partida = partidaotros;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        String s = ServerApi.respondGame(partida.gameId, partida.opponentName, "0", "1");
        if(s.equals("1"))
            partida.activity.runOnUiThread(new OpponentForfeitDoneRunnable(this));
        return null;
    }
}
