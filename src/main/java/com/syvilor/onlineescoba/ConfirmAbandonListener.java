/*
 * Positive button of the abandon dialog. It starts AbandonGameTask for the same PartidaOn the
 * dialog was opened from, reached through the parent listener.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class ConfirmAbandonListener implements DialogInterface.OnClickListener {

    ConfirmAbandonListener(final AbandonDialogListener abandondialoglistener) {
        parent = abandondialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        (new AbandonGameTask(parent.partida)).execute(new Void[0]);
    }

    final AbandonDialogListener parent;
}
