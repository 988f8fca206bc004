/*
 * Click listener that starts PartidasActivity from the FinActivity's application context and then
 * finishes that same FinActivity.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenPartidasListener  implements View.OnClickListener {
	final FinActivity activity;

	OpenPartidasListener(FinActivity finActivity) {
		this.activity = finActivity;
	}

	@Override
	public final void onClick(View view) {
		
		Intent lobby = new Intent(activity.getApplicationContext(), PartidasActivity.class);
		activity.startActivity(lobby);
		activity.finish();
	}
}
