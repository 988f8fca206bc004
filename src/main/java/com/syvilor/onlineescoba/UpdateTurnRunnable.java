/*
 * Applies a sent move locally on the UI thread before the server replies. It rebuilds the hand and
 * table from the task's encoded strings, passes ownership of the turn to the opponent's name, and
 * swaps the turn markers.
 */
package com.syvilor.onlineescoba;

import android.widget.ImageView;

final class UpdateTurnRunnable implements Runnable {

	@Override
	public final void run() {
		// remainingCards and tableCards are filled in SendMoveTask.onPreExecute, which runs before
		// sendMove posts this runnable.
		task.activity.cardsPlayer = ServerApi.decodeCards(task.remainingCards);
		task.activity.tableCards = ServerApi.decodeCards(task.tableCards);
		task.activity.ownerName = task.activity.opponentName;
		task.activity.started = true;
		task.activity.initAds();
		task.activity.imageViewTop.setImageResource(R.drawable.turno);
		task.activity.imageViewTop.setVisibility(ImageView.VISIBLE);
		task.activity.imageViewBottom.setVisibility(ImageView.INVISIBLE);
	}

	final SendMoveTask task;

	UpdateTurnRunnable(final SendMoveTask sendmovetask) {
		task = sendmovetask;
	}
}
