/*
 * Asks the player, through a modal confirmation dialog, whether to leave a game shown by a
 * PartidaOn. Only the positive button starts AbandonGameTask; the negative one just closes the
 * dialog.
 */
package com.syvilor.onlineescoba;

import android.app.AlertDialog;
import android.view.View;

final class AbandonDialogListener implements View.OnClickListener {

    final PartidaOn partida;

    AbandonDialogListener(final PartidaOn partidaon) {
        partida = partidaon;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(partida.getContext());
                // setCancelable(false) keeps Back and outside touches from closing the dialog, so
                // the player must press one of its two buttons.
                builder.setMessage("¿Desea abandonar la partida?."+"Si abandonas tu oponente ganará la partida y tu perderás")
                        .setTitle("Abandonar")
                        .setCancelable(false)
                        .setNegativeButton("Cancelar", new CancelDialogListener(this))
                        .setPositiveButton("Continuar", new ConfirmAbandonListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
