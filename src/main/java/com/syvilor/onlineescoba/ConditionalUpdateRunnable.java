package com.syvilor.onlineescoba;

final class ConditionalUpdateRunnable implements Runnable {
    ConditionalUpdateRunnable(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void run() {
        // Calls q() only when n() is false; otherwise it does nothing.
        if(!activity.scrollView.n())
        {
            activity.scrollView.q();
        }
    }

    final PartidasActivity activity;
}
