package com.syvilor.onlineescoba;

final class UpdatePartidasRunnable implements Runnable {
	
    UpdatePartidasRunnable(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void run() {
        // Unlike ConditionalUpdateRunnable, this calls setRefreshing() without checking isRefreshing() first.
        activity.scrollView.setRefreshing();
    }
	
    final PartidasActivity activity;
}
