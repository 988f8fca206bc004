package com.syvilor.onlineescoba;

import android.app.AlertDialog;
import android.view.View;

final class AbandonarClickListener implements android.view.View.OnClickListener {

    AbandonarClickListener(PartidaOtrosAceptar partidaOtrosAceptar) {
        activity = partidaOtrosAceptar;
    }

    /**
     * Asks for confirmation before leaving a game that has not started yet. Back presses and
     * outside taps do not close the dialog.
     */
    public final void onClick(View view) {
        String s = "¿Deseas abandonar la partida?."+
		"Todavía no ha empezado";
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.getContext());
		builder.setMessage(s).setTitle("Abandonar").setCancelable(false).setNegativeButton("Cancelar", new CancelDialogListener2(this)).setPositiveButton("Continuar", new ConfirmAbandonListener2(this));
		builder.create().show();
    }

    final PartidaOtrosAceptar activity;
}
