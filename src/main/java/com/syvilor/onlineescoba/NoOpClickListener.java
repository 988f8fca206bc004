/*
 * Click listener holding a PartidaOn whose onClick is empty, so the views it is set on react to no
 * tap.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class NoOpClickListener implements android.view.View.OnClickListener {

    final PartidaOn partida;

    NoOpClickListener(final PartidaOn partidaon) {
        partida = partidaon;
    }

    @Override
    public final void onClick(View view) {}
}
