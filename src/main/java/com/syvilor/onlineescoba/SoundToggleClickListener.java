/*
 * Flips the stored sound preference, then updates the button icon and the music stream volume to
 * match the new setting.
 */
package com.syvilor.onlineescoba;

import android.media.AudioManager;
import android.view.View;
import android.widget.ImageButton;

final class SoundToggleClickListener implements View.OnClickListener {
	SoundToggleClickListener(GameActivity activity, ImageButton button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
    public final void onClick(View view) {
		// The stored preference decides the branch, not the current icon, so the icon is reset to
		// match it on each click.
		if (PrefsStore.isVolume(activity)) {
			PrefsStore.setVolume(activity, false);
			
			button.setImageResource(R.drawable.volumenoff);

			// Muting writes 0 to the music stream. Turning sound back on writes a fixed 50 rather
			// than a remembered level.
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,AudioManager.FLAG_PLAY_SOUND);
		} else {
			PrefsStore.setVolume(activity, true);
			
			button.setImageResource(R.drawable.volumen);

			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,50,AudioManager.FLAG_PLAY_SOUND);
		}
    }

	private final ImageButton button;
	final GameActivity activity;

}
