/*
 * Accepts clicks for a game row view and takes no action on them.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class EmptyClickListener implements android.view.View.OnClickListener {
    EmptyClickListener(PartidaOtrosAceptar partidaOtrosAceptar) {
        partida = partidaOtrosAceptar;
    }

    public final void onClick(View view) {
        //nada
    }
	final PartidaOtrosAceptar partida;
}
