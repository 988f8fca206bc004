/*
 * Runs on the UI thread after OpponentForfeitTask gets the reply "1", and asks the activity's
 * scroll view to refresh.
 */
package com.syvilor.onlineescoba;

final class OpponentForfeitDoneRunnable implements Runnable {

    final OpponentForfeitTask task;

    OpponentForfeitDoneRunnable(final OpponentForfeitTask opponentforfeittask) {
        task = opponentforfeittask;
    }

    @Override
    public final void run() {
        task.partida.activity.getScrollView().setRefreshing();
    }
}
