/*
 * Holds one parsed fullscreen ad (DSP or web markup and URLs, up to three bitmaps, and show/close
 * animation specs) on top of the base impression and click data. It also keeps a registry shared
 * by the whole process, keyed by the ad's getKey(), so that other code can fetch an ad by key. An
 * ad must be passed to register before find can return it, and unregister removes it again.
 */
package com.revmob.ads.fullscreen.ad;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.animation.Animation;

import com.revmob.AdListener;
import com.revmob.ads.core.AnimationSpec;

import java.util.HashMap;
import java.util.Map;

public final class FullscreenAd extends com.revmob.base.AdBase {
	
	private AdListener adListener;
	private String webHtml;
	private String html;
	private String dspUrl;
	private String dspHtml;
	private Bitmap image;
	private Bitmap landscapeImage;
	private Bitmap portraitImage;
	private AnimationSpec showAnimation;
	private AnimationSpec closeAnimation;	
	
	/**
	 * Shared by all instances and never cleared here, so a registered ad stays reachable until
	 * unregistered. Registering a second ad with the same key replaces the first.
	 */
	private static Map cache = new HashMap();
	
	public FullscreenAd(String impressionUrl, String clickUrl, AdListener adListener, String html, String webHtml, String dspUrl, String dspHtml, Bitmap image, Bitmap landscapeImage, Bitmap portraitImage, AnimationSpec show, AnimationSpec close, String appOrSite, boolean openInside) {
		super(impressionUrl, clickUrl, appOrSite, openInside);
		this.adListener = adListener;
		this.webHtml = webHtml;
		this.html = html;
		this.dspUrl = dspUrl;
		this.dspHtml = dspHtml;
		this.portraitImage = portraitImage;
		this.landscapeImage = landscapeImage;
		this.image = image;
		this.showAnimation = show;
		this.closeAnimation = close;
	}
	
	/**
	 * Returns null when nothing is registered under the key.
	 */
	public static FullscreenAd find(String key) {
		return (FullscreenAd)cache.get(key);
	}
	
	public static void register(FullscreenAd ad) {
		cache.put(ad.getKey(), ad);
	}
	
	/**
	 * A null ad is ignored rather than looked up.
	 */
	public static void unregister(FullscreenAd ad) {
		if (ad != null) {
			cache.remove(ad.getKey());
		}
	}
	
	/**
	 * A bitmap for one orientation is used only when it exists. For example, in landscape with
	 * landscapeImage null, the generic image is returned. Any orientation value other than
	 * landscape or portrait also gets the generic image.
	 */
	public final Bitmap getImage(int orientation) {
		if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeImage != null) {
			return landscapeImage;
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT && portraitImage != null) {
			return portraitImage;
		} else {
			return image;
		}
	}
	
	public final String getWebHtml() {
		return this.webHtml;
	}
	
	public final String getHtml() {
		return html;
	}
	
	public final String getDspUrl() {
		return dspUrl;
	}
	
	public final String getDspHtml() {
		return dspHtml;
	}
	
	public final AdListener getAdListener() {
		return adListener;
	}
	
	/**
	 * True if either the markup link or the fetched markup is present.
	 */
	public final boolean hasHtml() {
		return html != null || webHtml != null;
	}
	
	public final boolean hasDsp() {
		return dspUrl != null || dspHtml != null;
	}
	
	/**
	 * Both orientation bitmaps are required; one alone does not count.
	 */
	public final boolean hasOrientationImages() {
		return portraitImage != null && landscapeImage != null;
	}
	
	/**
	 * The loader always supplies a spec, even when the response has no animation data.
	 */
	public final Animation getShowAnimation() {
		return showAnimation.getAnimation();
	}
	
	public final Animation getCloseAnimation() {
		return closeAnimation.getAnimation();
	}
	
}
