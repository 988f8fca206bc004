/*
 * Applies a validated move on the UI thread: the hand and table become the cards the player left
 * unselected, the turn passes to the opponent, and started is set while the move is sent.
 */
package com.syvilor.onlineescoba;

import android.widget.ImageView;

final class ApplyMoveResultRunnable implements Runnable {
	ApplyMoveResultRunnable(PlayMoveTask playMoveTask) {
		this.task = playMoveTask;
	}

	@Override
	public final void run() {
		
		
		task.activity.cardsPlayer = ServerApi.decodeCards(task.unselectedHandCards);
		
		task.activity.tableCards = ServerApi.decodeCards(task.unselectedTableCards);
		
		task.activity.ownerName=task.activity.opponentName;
		task.activity.started=true;
		task.activity.initAds();
		task.activity.imageViewTop.setImageResource(R.drawable.turno);
		task.activity.imageViewTop.setVisibility(ImageView.VISIBLE);
		task.activity.imageViewBottom.setVisibility(ImageView.INVISIBLE);
		
	}

	final PlayMoveTask task;
	
}
