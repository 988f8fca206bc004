/*
 * Handles the send button: it hides FrameLayout1, the frame PlayMoveClickListener also hides, and
 * starts a new SendMoveTask.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.FrameLayout;

final class SendMoveClickListener implements View.OnClickListener {
	SendMoveClickListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		FrameLayout frame=(FrameLayout)activity.findViewById(R.id.FrameLayout1);
		frame.setVisibility(View.INVISIBLE);
		
		new SendMoveTask(activity).execute();
		
	}
	
	final GameActivity activity;

}
