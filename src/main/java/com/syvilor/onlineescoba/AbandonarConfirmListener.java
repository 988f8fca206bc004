/*
 * On confirmation, starts an AbandonarPartidaTask for the game row held by the originating click
 * listener, so the server call runs off the UI thread.
 */
package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class AbandonarConfirmListener implements android.content.DialogInterface.OnClickListener {
    AbandonarConfirmListener(AbandonarClickListener abandonarClickListener) {
		listener = abandonarClickListener;
    }

	public final void onClick(DialogInterface dialogInterface, int i) {
		new AbandonarPartidaTask(listener.partida).execute(new Void[0]);
    }

    final AbandonarClickListener listener;
}
