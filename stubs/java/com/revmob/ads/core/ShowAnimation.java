// Plain stand-in for the RevMob SDK's show animation, written from this app's callers: entering effects.
package com.revmob.ads.core;

public class ShowAnimation extends AnimationSpec {
	public ShowAnimation() {
		super(true);
	}
}
