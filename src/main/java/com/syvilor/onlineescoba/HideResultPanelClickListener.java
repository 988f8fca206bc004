/*
 * Click handler that hides the result panel frame, the same frameLayoutV2 that UiRefreshRunnable
 * fills and shows when a round ends.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.FrameLayout;

final class HideResultPanelClickListener implements View.OnClickListener {
	HideResultPanelClickListener(GameActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		FrameLayout frame=(FrameLayout)activity.findViewById(R.id.frameLayoutV2);
		frame.setVisibility(FrameLayout.INVISIBLE);
	}

	final GameActivity activity;

}
