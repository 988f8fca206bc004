/*
 * Runs on the UI thread after the server confirms an abandon, and tells the activity's scroll view
 * to refresh.
 */
package com.syvilor.onlineescoba;

final class AbandonDoneRunnable implements Runnable {

    final AbandonGameTask task;

    AbandonDoneRunnable(final AbandonGameTask abandongametask) {
        task = abandongametask;
    }

    @Override
    public final void run() {
        task.partida.activity.getScrollView().setRefreshing();
    }
}
