package com.revmob.ads.core;

import static org.junit.Assert.*;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The embedded PNG's image data is cut short; the real (native) decoder still gives a 45x45 bitmap,
// as a device does, where the legacy shadow decoder throws.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloseButtonImageTest {
	@Test
	public void decodesTheEmbeddedImageOnce() {
		Drawable button = CloseButtonImage.getCloseButton();
		assertEquals(45, button.getIntrinsicWidth());
		assertSame(button, CloseButtonImage.getCloseButton());
	}
}
