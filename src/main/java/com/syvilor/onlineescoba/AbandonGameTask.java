/*
 * Sends the abandon reply for one PartidaOn game on a worker thread. It posts AbandonDoneRunnable
 * only when the server answers exactly "1".
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class AbandonGameTask extends AsyncTask {

    final PartidaOn partida;

    AbandonGameTask(final PartidaOn partidaon) {
        partida = partidaon;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        // The flags sent here are "0" then "1". ForfeitGameTask sends "1","0" and RejectGameTask
        // sends "0","0" with the same game id and opponent name.
        String s = ServerApi.respondGame(partida.gameId, partida.opponentName, "0", "1");
        if(s.equals("1"))
            partida.activity.runOnUiThread(new AbandonDoneRunnable(this));
        return null;
    }
}
