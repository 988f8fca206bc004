/*
 * Opens GameActivity for the game of a PartidaOn item, passing its gameId as the "partida" extra.
 * The listing activity stays underneath because nothing is finished.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class PartidaOnClickListener implements android.view.View.OnClickListener {

    final PartidaOn partida;

    PartidaOnClickListener(final PartidaOn partidaon) {
        partida = partidaon;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(partida.getContext(), GameActivity.class);
        intent.putExtra("partida", partida.gameId);
        partida.getContext().startActivity(intent);
    }
}
