/*
 * Positive button of the reject dialog. It starts RejectGameTask for the PartidaOnAceptar that the
 * parent RejectDialogListener was built with.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class RejectConfirmListener implements DialogInterface.OnClickListener {

    RejectConfirmListener(final RejectDialogListener rejectdialoglistener) {
        parent = rejectdialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        (new RejectGameTask(parent.partida)).execute(new Void[0]);
    }

    final RejectDialogListener parent;
}
