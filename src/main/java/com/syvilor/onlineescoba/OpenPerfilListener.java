/*
 * Launches PerfilActivity from the games screen on every click, passing the activity as the
 * context of the explicit Intent.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenPerfilListener implements android.view.View.OnClickListener{
    OpenPerfilListener(PartidasActivity partidaActivity) {
		activity = partidaActivity;
    }

    public final void onClick(View view) {
		Intent intent = new Intent(activity,PerfilActivity.class);
		activity.startActivity(intent);
    }

    final PartidasActivity activity;
}
