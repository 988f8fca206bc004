package com.revmob.ads.core;

import static org.junit.Assert.*;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseButtonImageTest {
	@Test
	public void decodesTheEmbeddedImageOnce() {
		Drawable button = CloseButtonImage.getCloseButton();
		assertEquals(45, button.getIntrinsicWidth());
		assertSame(button, CloseButtonImage.getCloseButton());
	}
}
