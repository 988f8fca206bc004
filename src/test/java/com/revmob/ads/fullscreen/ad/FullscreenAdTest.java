/*
 * Checks FullscreenAd as one object: the registry lookup by impression id, which image each
 * orientation gets, the three has flags, and the motion of the animations built from effect names.
 */
package com.revmob.ads.fullscreen.ad;

import static android.content.res.Configuration.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.revmob.ads.core.CloseAnimation;
import com.revmob.ads.core.ShowAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdTest {
	private static Bitmap bitmap() {
		return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Lays the animation out with 100 x 100 view and parent sizes, starts it at 0 and samples it
	 * at the given millisecond, so 200 is the end of a 200 ms animation.
	 */
	private static Transformation at(Animation animation, long time) {
		animation.initialize(100, 100, 100, 100);
		animation.setStartTime(0);
		Transformation t = new Transformation();
		animation.getTransformation(time, t);
		return t;
	}

	@Test
	public void registryImagesKindsAndAnimations() {
		Bitmap one = bitmap(), land = bitmap();
		ShowAnimation show = new ShowAnimation();
		show.setDuration(200);
		show.addEffect("fade_in");
		show.addEffect("slide_up");
		CloseAnimation close = new CloseAnimation();
		close.setDuration(200);
		close.addEffect("zoom_out");
		FullscreenAd ad = new FullscreenAd("imp1", "clk", null, null, null, null, null, one, land, null, show, close, "app", false);

		FullscreenAd.register(ad);
		assertSame(ad, FullscreenAd.find("imp1"));
		FullscreenAd.unregister(ad);
		assertNull(FullscreenAd.find("imp1"));

		assertSame(land, ad.getImage(ORIENTATION_LANDSCAPE));
		assertSame(one, ad.getImage(ORIENTATION_PORTRAIT));
		// Undefined orientation gets the same image as portrait; only landscape picks the
		// landscape bitmap.
		assertSame(one, ad.getImage(ORIENTATION_UNDEFINED));
		assertFalse(ad.hasOrientationImages() || ad.hasHtml() || ad.hasDsp());
		// Filling the html, dsp and tenth bitmap arguments turns all three flags on.
		FullscreenAd web = new FullscreenAd("imp2", null, null, "h", null, null, "<dsp/>", null, land, bitmap(), show, close, "site", true);
		assertTrue(web.hasOrientationImages() && web.hasHtml() && web.hasDsp());

		// Show: enters transparent from one height below; close: shrinks to nothing.
		float[] m = new float[9];
		Transformation start = at(ad.getShowAnimation(), 0);
		start.getMatrix().getValues(m);
		assertEquals(0f, start.getAlpha(), 0.01f);
		// 100 is the view height that at() passes to initialize.
		assertEquals(100f, m[Matrix.MTRANS_Y], 0.01f);
		at(ad.getShowAnimation(), 200).getMatrix().getValues(m);
		assertEquals(0f, m[Matrix.MTRANS_Y], 0.01f);
		at(ad.getCloseAnimation(), 200).getMatrix().getValues(m);
		// An X scale of 0 at 200 ms means zoom_out ends fully shrunk.
		assertEquals(0f, m[Matrix.MSCALE_X], 0.01f);
	}
}
