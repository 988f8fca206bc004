/*
 * Wraps a call to PartidasActivity.refreshList in a Runnable so it can be posted to the UI thread.
 */
package com.syvilor.onlineescoba;

final class RefreshPartidasRunnable implements Runnable {
	
    RefreshPartidasRunnable(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void run() {
		activity.refreshList();
    }

    final PartidasActivity activity;
}
