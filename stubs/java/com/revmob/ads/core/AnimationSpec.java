// Plain stand-in for the RevMob SDK's animation spec, written from this app's callers (FullscreenLoader,
// FullscreenAd): a duration and named effects made into one AnimationSet. Effects: fade_in, fade_out,
// zoom_in (grows), zoom_out (shrinks), slide_up, slide_down, slide_left, slide_right (the way it moves).
// Entering, an effect moves from off its place into it; leaving, it moves on from its place.
package com.revmob.ads.core;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimationSpec {
	private final boolean entering;
	private long duration;
	private final List<String> effects = new ArrayList<String>();

	protected AnimationSpec(boolean entering) {
		this.entering = entering;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void addEffect(String effect) {
		effects.add(effect);
	}

	public Animation getAnimation() {
		AnimationSet set = new AnimationSet(true);
		// Offsets in units of the view's size: from -1..0 entering, 0..1 leaving, times the motion.
		float from = entering ? -1 : 0, to = entering ? 0 : 1;
		for (String effect : effects) {
			if (effect.startsWith("fade_")) {
				set.addAnimation(new AlphaAnimation(entering ? 0 : 1, entering ? 1 : 0));
			} else if (effect.startsWith("zoom_")) {
				float m = effect.equals("zoom_in") ? 1 : -1;
				set.addAnimation(new ScaleAnimation(1 + from * m, 1 + to * m, 1 + from * m, 1 + to * m,
						Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
			} else if (effect.startsWith("slide_")) {
				float mx = effect.equals("slide_left") ? -1 : effect.equals("slide_right") ? 1 : 0;
				float my = effect.equals("slide_up") ? -1 : effect.equals("slide_down") ? 1 : 0;
				set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, from * mx, Animation.RELATIVE_TO_SELF, to * mx,
						Animation.RELATIVE_TO_SELF, from * my, Animation.RELATIVE_TO_SELF, to * my));
			}
		}
		set.setDuration(duration);
		return set;
	}
}
