/*
 * Sends the abandon reply for a game from a worker thread. When the server answers exactly "1", it
 * asks the UI thread to put the list into its refreshing state, and any other reply changes
 * nothing.
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class AbandonarPartidaTask extends AsyncTask {
	
    AbandonarPartidaTask(PartidaOtrosAceptar partidaOtrosAceptar) {
        partida = partidaOtrosAceptar;
    }

	protected final Object doInBackground(Object... aobj)
    {
	if(ServerApi.respondGame(partida.gameId, partida.opponentName, "0", "1").equals("1"))
	{
	    partida.activity.runOnUiThread(new AbandonarUiRunnable(this));
	}
	return null;
    }
	
    final PartidaOtrosAceptar partida;	
}
