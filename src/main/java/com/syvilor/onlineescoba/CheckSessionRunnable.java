/*
 * Posted task that runs the activity's session check, then removes any pending posts of
 * checkRunnable from the activity's handler.
 */
package com.syvilor.onlineescoba;

final class CheckSessionRunnable implements Runnable {

    final OnlineEscobaActivity activity;

    CheckSessionRunnable(final OnlineEscobaActivity onlineescobaactivity) {
        activity = onlineescobaactivity;
    }

    @Override
    public final void run() {
        activity.checkSession("");
        activity.handler.removeCallbacks(activity.checkRunnable);
    }
}
