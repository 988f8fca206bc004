/*
 * Runs on the UI thread after a successful abandon and puts the activity's pull-to-refresh view
 * into its refreshing state.
 */
package com.syvilor.onlineescoba;

final class AbandonarUiRunnable implements Runnable{
    AbandonarUiRunnable(AbandonarPartidaTask abandonarPartidaTask) {
        partidaTask = abandonarPartidaTask;
    }

    public final void run() {
        partidaTask.partida.activity.getScrollView().setRefreshing();
    }

    final AbandonarPartidaTask partidaTask;
}
