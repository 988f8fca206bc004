/*
 * Launches OponentesActivity from the games screen on click. Both create-game tasks later finish
 * that screen through its static activity field.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenOponentesListener implements android.view.View.OnClickListener{
    OpenOponentesListener(PartidasActivity partidaActivity) {
		activity = partidaActivity;
    }

	public final void onClick(View view) {
		Intent intent = new Intent(activity,OponentesActivity.class);
		activity.startActivity(intent);
    }

    final PartidasActivity activity;
}
