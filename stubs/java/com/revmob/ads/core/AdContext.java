// Plain stand-in for the RevMob SDK's ad context, written from this app's callers (FullscreenLoader):
// it receives each loaded ad.
package com.revmob.ads.core;

import com.revmob.base.AdBase;

public interface AdContext {
	void onAdLoaded(AdBase ad);
}
