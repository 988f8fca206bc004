/*
 * Handles the negative button of the abandon-game confirmation dialog built by
 * AbandonarClickListener, closing the dialog by cancelling it with no other action.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class AbandonarCancelListener implements android.content.DialogInterface.OnClickListener {
    AbandonarCancelListener(AbandonarClickListener abandonarClickListener) {
        listener = abandonarClickListener;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
    }

    final AbandonarClickListener listener;
}
