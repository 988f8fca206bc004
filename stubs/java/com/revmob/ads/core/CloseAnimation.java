// Plain stand-in for the RevMob SDK's close animation, written from this app's callers: leaving effects.
package com.revmob.ads.core;

public class CloseAnimation extends AnimationSpec {
	public CloseAnimation() {
		super(false);
	}
}
