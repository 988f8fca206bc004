/*
 * Launches InfoActivity from the games screen on each click, building an explicit Intent with the
 * activity as its context.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenInfoListener implements android.view.View.OnClickListener {
    OpenInfoListener(PartidasActivity partidaActivity) {
		activity = partidaActivity;
    }	

	public final void onClick(View view) {
       Intent intent = new Intent(activity,InfoActivity.class);
	   activity.startActivity(intent);
    }

    final PartidasActivity activity;
}
