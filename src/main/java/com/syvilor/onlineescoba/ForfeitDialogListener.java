/*
 * Asks for confirmation before leaving a game listed as a PartidaOtros. Confirming runs
 * OpponentForfeitTask through ForfeitConfirmListener; cancelling closes the dialog through
 * ForfeitCancelListener.
 */
package com.syvilor.onlineescoba;

import android.app.AlertDialog;
import android.view.View;

final class ForfeitDialogListener implements View.OnClickListener {

    final PartidaOtros partida;

    ForfeitDialogListener(final PartidaOtros partidaotros) {
        partida = partidaotros;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(partida.getContext());
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                builder.setMessage("¿Desea abandonar la partida?."+"Si abandonas tu oponente ganará la partida y tu perderás")
                        .setTitle("Abandonar")
                        .setCancelable(false)
                        .setNegativeButton("Cancelar", new ForfeitCancelListener(this))
                        .setPositiveButton("Continuar", new ForfeitConfirmListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
