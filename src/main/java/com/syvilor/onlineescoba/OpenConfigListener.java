/*
 * Opens ConfigActivity from the games screen on each click, using the activity itself as the
 * Intent context.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenConfigListener implements android.view.View.OnClickListener{
    public final void onClick(View view) {
       Intent intent = new Intent(activity,ConfigActivity.class);
	   activity.startActivity(intent);
    }

    OpenConfigListener(PartidasActivity partidaActivity) {
		activity = partidaActivity;
    }

    final PartidasActivity activity;
}
