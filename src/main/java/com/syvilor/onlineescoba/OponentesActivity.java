package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;

/**
 * Chooses the opponent of a new game: a random one, a searched one or a recent one.
 */
public class OponentesActivity extends Activity {
	/** The open chooser, which the screens that create a game close. */
	static OponentesActivity activity;
	/** FindGameTask's reply: the new game's id, or "-1". */
	String gameId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.oponentes);
		findViewById(R.id.button1).setOnClickListener(new FindGameClickListener(this));
		findViewById(R.id.button2).setOnClickListener(new OpenBuscarUsuarioListener(this));
		findViewById(R.id.button3).setOnClickListener(new OpenRecentUsersListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
			System.gc();
		} catch (Exception e) {
		}
	}
}
