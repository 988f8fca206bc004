/*
 * Negative button of the forfeit dialog. It only cancels the dialog, so no reply reaches the
 * server and the game stays as it is.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class ForfeitCancelListener implements DialogInterface.OnClickListener {

    ForfeitCancelListener(final ForfeitDialogListener forfeitdialoglistener) {
        parent = forfeitdialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    final ForfeitDialogListener parent;
}
