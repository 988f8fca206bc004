/*
 * Posted to the UI thread by RejectGameTask on the reply "1". It refreshes the activity's scroll
 * view.
 */
package com.syvilor.onlineescoba;

final class RejectDoneRunnable implements Runnable {

    final RejectGameTask task;

    RejectDoneRunnable(final RejectGameTask rejectgametask) {
        task = rejectgametask;
    }

    @Override
    public final void run() {
        task.partida.activity.getScrollView().setRefreshing();
    }
}
