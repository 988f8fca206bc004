/*
 * Shows a confirmation dialog asking whether to leave a game that has not started. The cancel
 * button only closes the dialog, and the continue button passes this listener to
 * AbandonarConfirmListener, which starts the abandon request.
 */
package com.syvilor.onlineescoba;

import android.app.AlertDialog;
import android.view.View;

final class AbandonarClickListener implements android.view.View.OnClickListener {

    AbandonarClickListener(PartidaOtrosAceptar partidaOtrosAceptar) {
        partida = partidaOtrosAceptar;
    }

    public final void onClick(View view) {
        String s = "¿Deseas abandonar la partida?."+
		"Todavía no ha empezado";
        AlertDialog.Builder builder = new AlertDialog.Builder(partida.getContext());
		// setCancelable(false) stops the back key or an outside tap from dismissing the dialog, so
		// the user must pick one of the two buttons.
		builder.setMessage(s).setTitle("Abandonar").setCancelable(false).setNegativeButton("Cancelar", new AbandonarCancelListener(this)).setPositiveButton("Continuar", new AbandonarConfirmListener(this));
		builder.create().show();
    }

    final PartidaOtrosAceptar partida;
}
