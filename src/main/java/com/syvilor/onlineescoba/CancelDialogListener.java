/*
 * Negative button of the abandon dialog. It only cancels the dialog, so nothing is sent and the
 * game is left as it was.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    CancelDialogListener(final AbandonDialogListener abandondialoglistener) {
        parent = abandondialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    final AbandonDialogListener parent;
}
