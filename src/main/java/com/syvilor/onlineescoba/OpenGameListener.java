package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenGameListener implements android.view.View.OnClickListener {
    OpenGameListener(PartidaOtrosAceptar partidaOtrosAceptar) {
        partida = partidaOtrosAceptar;
    }

    public final void onClick(View view) {
        // Opens GameActivity for the game this row shows; the id is passed under the "partida"
        // extra.
        Intent intent = new Intent(partida.getContext(),GameActivity.class);
		intent.putExtra("partida", partida.gameId);
		partida.getContext().startActivity(intent);
    }

    final PartidaOtrosAceptar partida;
}
