/*
 * Opens the recent users list from the opponents screen and leaves that screen on the back stack,
 * so Back returns to it.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenRecentUsersListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, UsuariosRecientesActivity.class);
        activity.startActivity(intent);
	}

	OpenRecentUsersListener(final OponentesActivity oponentesactivity) {
		activity = oponentesactivity;
	}

	final OponentesActivity activity;
}
