/*
 * Opens GameActivity for the game held by a PartidaOnAceptar, passing its gameId under the
 * "partida" extra, the same key the other game-opening listeners and FindGameTask use.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class AcceptGameClickListener implements View.OnClickListener {

    final PartidaOnAceptar partida;

    AcceptGameClickListener(final PartidaOnAceptar partidaonaceptar) {
        partida = partidaonaceptar;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(partida.getContext(), GameActivity.class);
        intent.putExtra("partida", partida.gameId);
        partida.getContext().startActivity(intent);
    }
}
