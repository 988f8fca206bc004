package com.syvilor.onlineescoba;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Bitmaps and the sound that the card views share, and the teardown every screen runs on destroy.
 */
public abstract class ViewUtils {
	/** The card back, decoded once by Tapete. */
	static Bitmap backBitmap;
	private static Bitmap checkedBitmap;
	/** Ready before the first touch; GameActivity loads the card sound into soundId. */
	static SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	static int soundId;

	/**
	 * The overlay drawn over a selected card, decoded once.
	 */
	static Bitmap getCheckedBitmap(CardImageView card) {
		if (checkedBitmap == null) {
			checkedBitmap = BitmapFactory.decodeResource(card.getResources(), R.drawable.seleccionada);
		}
		return checkedBitmap;
	}

	/**
	 * Drops the drawables' callbacks and the children of view and of every group below it, so a
	 * closed screen keeps no bitmaps alive.
	 */
	static void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				unbindDrawables(group.getChildAt(i));
			}
			group.removeAllViews();
		}
	}
}
