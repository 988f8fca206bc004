package com.syvilor.onlineescoba;

final class UpdatePartidasRunnable implements Runnable {
	
    UpdatePartidasRunnable(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void run() {
        // Unlike ConditionalUpdateRunnable, this calls q() without checking n() first.
        activity.scrollView.q();
    }
	
    final PartidasActivity activity;
}
