/*
 * Click listener for a PartidaOnAceptar whose onClick does nothing, so a view that is given it
 * ignores taps.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class NoOpAcceptListener implements android.view.View.OnClickListener {

    final PartidaOnAceptar partida;

    NoOpAcceptListener(final PartidaOnAceptar partidaonaceptar) {
        partida = partidaonaceptar;
    }

    @Override
    public final void onClick(View view) {}
}
