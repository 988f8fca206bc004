/*
 * Shows a PlayMoveTask's errorMessage as a long toast. The text is read when run executes, not
 * when the runnable is built.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

 final class ShowToastRunnable implements Runnable {
	 ShowToastRunnable(PlayMoveTask playMoveTask) {
		this.task = playMoveTask;
	}
	@Override
	public final void run() {
		
		Toast.makeText(task.activity.getApplicationContext(),task.errorMessage, Toast.LENGTH_LONG).show();
		
	}
	
	final PlayMoveTask task;
}
