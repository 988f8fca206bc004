/*
 * Starts ForfeitGameTask for a PartidaOtros straight from a click, with no confirmation dialog in
 * between, unlike ForfeitDialogListener.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class ForfeitClickListener implements View.OnClickListener {

    final PartidaOtros partida;

    ForfeitClickListener(final PartidaOtros partidaotros) {

        partida = partidaotros;
    }

    @Override
    public final void onClick(View view) {
        (new ForfeitGameTask(partida)).execute(new Void[0]);
    }
}
