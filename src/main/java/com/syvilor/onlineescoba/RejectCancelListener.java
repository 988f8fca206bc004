/*
 * Negative button of the reject dialog. Cancelling it sends nothing to the server, so the game is
 * left as it was.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class RejectCancelListener implements DialogInterface.OnClickListener {

    RejectCancelListener(final RejectDialogListener rejectdialoglistener) {
        parent = rejectdialoglistener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    final RejectDialogListener parent;
}
