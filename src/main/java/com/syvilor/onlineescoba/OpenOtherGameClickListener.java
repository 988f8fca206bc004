/*
 * Opens GameActivity for a PartidaOtros game, putting its gameId in the "partida" extra. It starts
 * from the item's own context rather than from an activity field.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenOtherGameClickListener implements View.OnClickListener {

    final PartidaOtros partida;

    OpenOtherGameClickListener(final PartidaOtros partidaotros) {
        partida = partidaotros;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(partida.getContext(), GameActivity.class);
        intent.putExtra("partida", partida.gameId);
        partida.getContext().startActivity(intent);
    }
}
