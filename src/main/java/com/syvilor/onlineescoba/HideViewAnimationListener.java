/*
 * Animation listener that makes its image view invisible once the animation ends.
 * UiRefreshRunnable uses it so the escoba image, after fading in over one second, disappears
 * again.
 */
package com.syvilor.onlineescoba;

import android.view.animation.Animation;
import android.widget.ImageView;

final class HideViewAnimationListener implements Animation.AnimationListener {
	final UiRefreshRunnable owner;

	HideViewAnimationListener(UiRefreshRunnable owner, ImageView view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setVisibility(ImageView.INVISIBLE);
		
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
	
	private final ImageView view;

}
