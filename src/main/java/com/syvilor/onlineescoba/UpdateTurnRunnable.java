package com.syvilor.onlineescoba;

final class UpdateTurnRunnable implements Runnable {

	@Override
	public final void run() {
		// Reads the strings SendMoveTask.onPreExecute encoded, which are set before doInBackground
		// posts this.
		task.activity.cardsPlayer = ServerApi.decodeCards(task.remainingCards);
		task.activity.tableCards = ServerApi.decodeCards(task.tableCards);
		task.activity.ownerName = task.activity.opponentName;
		task.activity.started = true;
		task.activity.initAds();
		task.activity.imageViewTop.setImageResource(R.drawable.turno);
		task.activity.imageViewTop.setVisibility(0);
		task.activity.imageViewBottom.setVisibility(4);
	}

	final SendMoveTask task;

	UpdateTurnRunnable(final SendMoveTask sendmovetask) {
		task = sendmovetask;
	}
}
