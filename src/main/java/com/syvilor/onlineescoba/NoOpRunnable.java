/*
 * Empty Runnable keeping a PlayMoveTask reference; running it does nothing.
 */
package com.syvilor.onlineescoba;

final class NoOpRunnable implements Runnable {

	NoOpRunnable(final PlayMoveTask playmovetask) {
		task = playmovetask;
	}

	@Override
	public final void run() {
	}

	final PlayMoveTask task;
}
