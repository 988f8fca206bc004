/*
 * Positive button of the dialog built by ForfeitDialogListener. It runs OpponentForfeitTask, not
 * ForfeitGameTask, on the parent's PartidaOtros.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class ForfeitConfirmListener implements DialogInterface.OnClickListener {

    ForfeitConfirmListener(final ForfeitDialogListener forfeitdialoglistener) {
        parent = forfeitdialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        (new OpponentForfeitTask(parent.partida)).execute(new Void[0]);
    }

    final ForfeitDialogListener parent;
}
