/*
 * Confirms before turning down a game from a PartidaOnAceptar item. The modal dialog's positive
 * button runs RejectGameTask through RejectConfirmListener; its negative button closes the dialog
 * through RejectCancelListener.
 */
package com.syvilor.onlineescoba;

import android.app.AlertDialog;
import android.view.View;

final class RejectDialogListener implements View.OnClickListener {

    final PartidaOnAceptar partida;

    RejectDialogListener(final PartidaOnAceptar partidaonaceptar) {
        partida = partidaonaceptar;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(partida.getContext());
                // setCancelable(false) leaves the two buttons as the only ways to close the
                // dialog.
                builder.setMessage("¿Desea rechazar la partida?.")
                        .setTitle("Rechazar")
                        .setCancelable(false)
                        .setNegativeButton("Cancelar", new RejectCancelListener(this))
                        .setPositiveButton("Continuar", new RejectConfirmListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
