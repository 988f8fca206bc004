/*
 * Click listener for a PartidaOtros with an empty onClick, so the views it is set on ignore taps.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class NoOpOtherListener implements android.view.View.OnClickListener {

    final PartidaOtros partida;

    NoOpOtherListener(final PartidaOtros partidaotros) {
        partida = partidaotros;
    }

    @Override
    public final void onClick(View view) {}
}
