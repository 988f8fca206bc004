/*
 * Starts a fresh BuscarUsuarioTask for the search screen on every click. An AsyncTask can execute
 * only once, so each search needs a new instance.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

	SearchClickListener(final BuscarUsuarioActivity buscarusuarioactivity) {
		activity = buscarusuarioactivity;
	}

	@Override
	public final void onClick(View view) {
		(new BuscarUsuarioTask(activity)).execute(new Void[0]);
	}

	final BuscarUsuarioActivity activity;
}
