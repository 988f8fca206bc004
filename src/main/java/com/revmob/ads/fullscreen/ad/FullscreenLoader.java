/*
 * Turns a JSON ad response into a FullscreenAd and hands it to the ad context. Links, app_or_site
 * and open_inside are read first, then optional animation settings. Only the content the ad will
 * use is then downloaded on the calling thread, chosen in this order: DSP, web markup, a pair of
 * orientation images, and finally a single image.
 */
package com.revmob.ads.fullscreen.ad;

import android.graphics.Bitmap;
import android.util.Log;

import com.revmob.AdListener;
import com.revmob.ads.core.AdContext;
import com.revmob.ads.core.AnimationSpec;
import com.revmob.ads.core.CloseAnimation;
import com.revmob.ads.core.ShowAnimation;
import com.revmob.net.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FullscreenLoader extends com.revmob.ads.core.AdJsonReader {
	
	public FullscreenLoader(AdContext adContext, AdListener adListener) {
		super(adContext, adListener);
	}
	
	private static FullscreenAd parse(String response, AdListener adListener) throws JSONException {
		JSONObject json = new JSONObject(response);
		
		JSONObject fullscreenJson = json.getJSONObject("fullscreen");
		
		String appOrSite = optString(fullscreenJson, "app_or_site", "app");
		
		// parseBoolean yields true only for "true" in any letter case, so a missing or other value
		// gives false.
		boolean openInside = Boolean.parseBoolean(optString(fullscreenJson, "open_inside", "false"));
		
		JSONArray linksJson = fullscreenJson.getJSONArray("links");
		String clicksUrl = getLink(linksJson, "clicks");
		String imprUrl = getLink(linksJson, "impressions");	
		String html = getLink(linksJson, "html");
		String dspUrl = getLink(linksJson, "dsp_url");	
		String dspHtml = getLink(linksJson, "dsp_html");	
		String imgPortraitUrl = getLink(linksJson, "image_portrait");
		String imgLandUrl = getLink(linksJson, "image_landscape");
		String imgUrl = getLink(linksJson, "image");
				
		AnimationSpec show = new ShowAnimation();
		AnimationSpec close = new CloseAnimation();
		// Animation data is optional; the specs start with their own defaults.
		try {
			JSONObject animationJson = fullscreenJson.getJSONObject("animation");
			
			long duration = animationJson.getLong("duration");
			show.setDuration(duration);
			close.setDuration(duration);
			
			JSONArray effectsJson;
			int size;
			
			effectsJson = animationJson.getJSONArray("show");
			size = effectsJson.length();
			for (int i = 0; i < size; i++) {
				show.addEffect(effectsJson.getString(i));
			}
			
			effectsJson = animationJson.getJSONArray("close");
			size = effectsJson.length();
			for (int i = 0; i < size; i++) {
				close.addEffect(effectsJson.getString(i));
			}
		} catch (JSONException e) {}
		
		Bitmap img = null;
		Bitmap imgPortrait = null;
		Bitmap imgLand = null;
		
		ImageLoader imageLoader = new ImageLoader();
		String webHtml = null;
		// DSP content wins even when html or image links are also present, and nothing is
		// downloaded for it.
		if (dspUrl != null || dspHtml != null) {
			Log.d("[RevMob]", "Fullscreen DSP");
		} else if (html != null) {
	        Log.d("[RevMob]", "Fullscreen Web");
	        // The html link is fetched as text; both the link and the fetched markup go into the
	        // ad.
	        webHtml = imageLoader.loadText(html);
	    } else if (imgPortraitUrl != null && imgLandUrl != null) {
			Log.d("[RevMob]", "Fullscreen static for orientations");
			imgPortrait = imageLoader.loadImage(imgPortraitUrl);
			imgLand = imageLoader.loadImage(imgLandUrl);
	    } else {
			Log.d("[RevMob]", "Fullscreen static");
			img = imageLoader.loadImage(imgUrl);
		}
		
		Log.i("[RevMob]", "Fullscreen loaded");
		
		// The bitmaps are passed in the order image, landscape, portrait, matching the
		// constructor's parameters.
		return new FullscreenAd(imprUrl, clicksUrl, adListener, html, webHtml, dspUrl, dspHtml, img, imgLand, imgPortrait, show, close, appOrSite, openInside);
	}
	
	@Override
	public final void load(String response) throws JSONException {
        // If "fullscreen" or "links" is missing, a JSONException is thrown here and onAdLoaded is
        // never called.
        adContext.onAdLoaded(parse(response, adListener));
	}
	
}
