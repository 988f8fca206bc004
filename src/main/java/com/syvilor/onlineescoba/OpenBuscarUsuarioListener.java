/*
 * Opens the user search screen from the opponents screen. The opponents activity is not finished,
 * so Back returns to it.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenBuscarUsuarioListener implements View.OnClickListener {

	OpenBuscarUsuarioListener(final OponentesActivity oponentesactivity) {
		activity = oponentesactivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, BuscarUsuarioActivity.class);
		activity.startActivity(intent);
	}


	final OponentesActivity activity;
}
