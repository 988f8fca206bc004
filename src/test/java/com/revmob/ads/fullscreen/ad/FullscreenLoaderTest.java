/*
 * Drives FullscreenLoader against a local HTTP server on a free port. The server answers paths
 * ending in .html with a fixed snippet and every other path with a PNG 30 high, whose width marks
 * the file: 40 when the path contains "land", else 20. Each load sends a JSON reply with the given
 * links and returns the last ad the loader passed to its callback, so the tests can check which
 * links become HTML, a single image or a portrait and landscape pair.
 */
package com.revmob.ads.fullscreen.ad;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;
import static org.junit.Assert.*;

import com.revmob.base.AdBase;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenLoaderTest {
	private HttpServer server;
	private String base;
	private final List<AdBase> loaded = new ArrayList<AdBase>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port; base is built from the bound port afterwards.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			byte[] body = path.endsWith(".html") ? "<p>anuncio</p>".getBytes("UTF-8") : png(path.contains("land") ? 40 : 20);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			// Closing the exchange ends the response, so the loader's read finishes.
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static byte[] png(int width) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, 30, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	/**
	 * The leading comma is there because load's links array already starts with the impressions
	 * entry.
	 */
	private String link(String rel, String file) {
		return ",{\"rel\":\"" + rel + "\",\"href\":\"" + base + file + "\"}";
	}

	private FullscreenAd load(String links) throws JSONException {
		// The ad is read as soon as load returns, so the callback must already have run by then.
		new FullscreenLoader(ad -> loaded.add(ad), null).load("{\"fullscreen\":{\"animation\":{\"duration\":300,"
				+ "\"show\":[\"fade_in\"],\"close\":[\"fade_out\"]},\"links\":[{\"rel\":\"impressions\",\"href\":\"i\"}" + links + "]}}");
		return (FullscreenAd) loaded.get(loaded.size() - 1);
	}

	@Test
	public void loadsHtmlImageAndOrientationPair() throws Exception {
		FullscreenAd html = load(link("html", "a.html"));
		assertEquals("<p>anuncio</p>", html.getWebHtml());
		assertNull(html.getImage(ORIENTATION_PORTRAIT));
		assertEquals(300, html.getShowAnimation().getDuration());

		FullscreenAd single = load(link("image", "s.png"));
		assertNull(single.getWebHtml());
		// With one plain image, landscape also gets the 20-wide picture.
		assertEquals(20, single.getImage(ORIENTATION_LANDSCAPE).getWidth());

		FullscreenAd pair = load(link("image_portrait", "p.png") + link("image_landscape", "land.png"));
		assertTrue(pair.hasOrientationImages());
		assertEquals(20, pair.getImage(ORIENTATION_PORTRAIT).getWidth());
		assertEquals(40, pair.getImage(ORIENTATION_LANDSCAPE).getWidth());
		// Each of the three loads delivered exactly one ad.
		assertEquals(3, loaded.size());
	}

	@Test
	public void replyWithoutFullscreenOrLinksThrows() {
		FullscreenLoader loader = new FullscreenLoader(ad -> loaded.add(ad), null);
		assertThrows(JSONException.class, () -> loader.load("{\"banner\":{}}"));
		assertThrows(JSONException.class, () -> loader.load("{\"fullscreen\":{}}"));
		// Both malformed replies threw before any ad reached the callback.
		assertTrue(loaded.isEmpty());
	}
}
