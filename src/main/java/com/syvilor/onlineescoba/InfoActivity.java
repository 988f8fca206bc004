/*
 * Shows the info layout; its one button gets an InfoCloseListener for this activity.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;

/**
 * A short text about the game.
 */
public class InfoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		findViewById(R.id.button1).setOnClickListener(new InfoCloseListener(this));
	}
}
