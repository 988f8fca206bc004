/*
 * Empty Runnable holding a SendMoveTask; running it changes no state.
 */
package com.syvilor.onlineescoba;

final class NoOpGameRunnable implements Runnable {

    @Override
    public final void run() {}

    final SendMoveTask task;

    NoOpGameRunnable(final SendMoveTask sendmovetask) {
        task = sendmovetask;
    }
}
