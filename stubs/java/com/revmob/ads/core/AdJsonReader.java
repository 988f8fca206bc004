// Plain stand-in for the RevMob SDK's JSON ad reader, written from this app's callers (FullscreenLoader).
// A link is an object of the "links" array: {"rel": name, "href": url}.
package com.revmob.ads.core;

import com.revmob.AdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdJsonReader {
	protected final AdContext adContext;
	protected final AdListener adListener;

	public AdJsonReader(AdContext adContext, AdListener adListener) {
		this.adContext = adContext;
		this.adListener = adListener;
	}

	/** The value as text, or fallback when the name is absent or null. */
	public static String optString(JSONObject json, String name, String fallback) {
		return json.isNull(name) ? fallback : json.optString(name);
	}

	/** The href of the link whose rel is name, or null when there is none. */
	public static String getLink(JSONArray links, String name) throws JSONException {
		for (int i = 0; i < links.length(); i++) {
			JSONObject link = links.getJSONObject(i);
			if (name.equals(link.optString("rel"))) return link.getString("href");
		}
		return null;
	}

	public abstract void load(String response) throws JSONException;
}
