package com.syvilor.onlineescoba;

import android.content.DialogInterface;

final class ConfirmAbandonListener2 implements android.content.DialogInterface.OnClickListener {
    ConfirmAbandonListener2(AbandonarClickListener b) {
		listener = b;
    }

	/**
	 * Positive button asks the server, in the background, to abandon the game.
	 */
	public final void onClick(DialogInterface dialogInterface, int i) {
		new AbandonarPartidaTask(listener.activity).execute(new Void[0]);
    }

    final AbandonarClickListener listener;
}
