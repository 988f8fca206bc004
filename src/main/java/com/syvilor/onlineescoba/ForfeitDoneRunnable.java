/*
 * UI-thread step posted by ForfeitGameTask once the server replies "1". It refreshes the
 * activity's scroll view.
 */
package com.syvilor.onlineescoba;

final class ForfeitDoneRunnable implements Runnable {

    final ForfeitGameTask task;

    ForfeitDoneRunnable(final ForfeitGameTask forfeitgametask) {
        task = forfeitgametask;
    }

    @Override
    public final void run() {
        task.partida.activity.getScrollView().setRefreshing();
    }
}
