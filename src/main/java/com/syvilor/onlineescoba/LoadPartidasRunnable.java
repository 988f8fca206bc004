/*
 * Calls PartidasActivity.loadPartidas for the task's activity. LoadPartidasTask posts it to the UI
 * thread from its worker thread.
 */
package com.syvilor.onlineescoba;

final class LoadPartidasRunnable implements Runnable{
    LoadPartidasRunnable(LoadPartidasTask loadpartidastask) {
		task = loadpartidastask;
    }

   
    public final void run() {
        PartidasActivity.loadPartidas(task.activity);
    }

    final LoadPartidasTask task;
}
