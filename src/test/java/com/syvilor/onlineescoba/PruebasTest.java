/*
 * Renders Pruebas on a 480 x 800 bitmap with three cards in firstRow and six in secondRow, checks
 * each card's laid-out rect, then sends touch-downs to check which card becomes checked and that a
 * checked card is drawn higher.
 */
package com.syvilor.onlineescoba;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PruebasTest {
	@Test
	public void laysOutBothRowsAndTogglesBottomCardOnTouch() {
		Pruebas view = new Pruebas(RuntimeEnvironment.getApplication(), null);
		view.width = 480;
		view.height = 800;
		// Cards 0 to 2 of Carta.values() go to firstRow and cards 3 to 8 go to secondRow.
		for (int i = 0; i < 9; i++) {
			CardImageView card = new CardImageView(view.getContext(), Carta.values()[i], null);
			(i < 3 ? view.firstRow : view.secondRow).add(card);
		}
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		view.draw(canvas);

		// Cards 60x93, gap 10 (1 sp = 1 px here); bottom row ends 109 above the bottom edge.
		CardImageView middle = (CardImageView) view.firstRow.get(1);
		// Three cards span 3*60 + 2*10 = 200 px, so the row starts at (480 - 200) / 2 = 140, and
		// its top is 691 - 93 = 598.
		assertEquals(new Rect(140, 598, 200, 691), ((CardImageView) view.firstRow.get(0)).rect);
		assertEquals(new Rect(210, 598, 270, 691), middle.rect);
		assertEquals(new Rect(280, 598, 340, 691), ((CardImageView) view.firstRow.get(2)).rect);
		// Six cards: a full tier of four above the centre line, two centred below it.
		assertEquals(new Rect(105, 262, 165, 355), ((CardImageView) view.secondRow.get(0)).rect);
		// The tier of four spans 270 px and starts at (480 - 270) / 2 = 105. The lower pair spans
		// 130 px, starts at 175, and sits one 10 px gap below 355.
		assertEquals(new Rect(315, 262, 375, 355), ((CardImageView) view.secondRow.get(3)).rect);
		assertEquals(new Rect(175, 365, 235, 458), ((CardImageView) view.secondRow.get(4)).rect);
		assertEquals(new Rect(245, 365, 305, 458), ((CardImageView) view.secondRow.get(5)).rect);

		// The point (240, 640) lies inside the middle card's rect, 210..270 by 598..691.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 640, 0));
		assertTrue(middle.isChecked());
		view.draw(canvas);
		// After a redraw, the checked card sits 30 px higher: 598 - 30 = 568.
		assertEquals(568, middle.rect.top);
		// x = 170 hits the first card (140..200). Checking it unchecks the middle card, and a
		// second tap unchecks it again.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 170, 640, 0));
		assertFalse(middle.isChecked());
		assertTrue(((CardImageView) view.firstRow.get(0)).isChecked());
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 170, 640, 0));
		assertFalse(((CardImageView) view.firstRow.get(0)).isChecked());
	}
}
