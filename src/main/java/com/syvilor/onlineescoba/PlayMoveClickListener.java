/*
 * Handles the play button: it hides FrameLayout1 and starts a new PlayMoveTask, which validates
 * the checked cards and submits the move in the background.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.FrameLayout;

final class PlayMoveClickListener implements View.OnClickListener {
	PlayMoveClickListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FrameLayout frame=(FrameLayout)activity.findViewById(R.id.FrameLayout1);
		frame.setVisibility(View.INVISIBLE);
		new PlayMoveTask(activity).execute();
	}
	
	final GameActivity activity;
	
}
