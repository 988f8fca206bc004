// Plain stand-in for the RevMob SDK's downloader, written from this app's callers (FullscreenLoader):
// fetches an image or a text over HTTP; null on any failure.
package com.revmob.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ImageLoader {
	public Bitmap loadImage(String url) {
		try (InputStream in = open(url)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}

	public String loadText(String url) {
		try (InputStream in = open(url)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}

	private static InputStream open(String url) throws IOException {
		return ((HttpURLConnection) new URL(url).openConnection()).getInputStream();
	}
}
