package com.syvilor.onlineescoba;

final class ConditionalUpdateRunnable implements Runnable {
    ConditionalUpdateRunnable(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void run() {
        // Calls setRefreshing() only when isRefreshing() is false; otherwise it does nothing.
        if(!activity.scrollView.isRefreshing())
        {
            activity.scrollView.setRefreshing();
        }
    }

    final PartidasActivity activity;
}
