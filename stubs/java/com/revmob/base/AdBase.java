// Plain stand-in for the RevMob SDK's ad base class, written from this app's callers (FullscreenAd):
// an ad is keyed by its impression url.
package com.revmob.base;

public abstract class AdBase {
	protected final String impressionUrl;
	protected final String clickUrl;
	protected final String appOrSite;
	protected final boolean openInside;

	public AdBase(String impressionUrl, String clickUrl, String appOrSite, boolean openInside) {
		this.impressionUrl = impressionUrl;
		this.clickUrl = clickUrl;
		this.appOrSite = appOrSite;
		this.openInside = openInside;
	}

	public String getKey() {
		return impressionUrl;
	}
}
