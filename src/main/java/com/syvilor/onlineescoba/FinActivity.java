/*
 * Shows a finished game from the launching Intent's extras: five strings fill the text views as
 * they are, and the "abandona" flag decides whether the abandonment notice stays. The button hands
 * control to OpenPartidasListener, and onDestroy runs the shared view teardown.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The end of a game: both names and scores, whether it ended by abandonment, and the result.
 */
public class FinActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fin);
		// The Intent must carry extras; without any, getExtras gives null and the lines below
		// cannot run.
		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.textView1)).setText(extras.getString("mensaje"));
		((TextView) findViewById(R.id.textView2)).setText(extras.getString("user"));
		((TextView) findViewById(R.id.textView3)).setText(extras.getString("puntos"));
		((TextView) findViewById(R.id.textView4)).setText(extras.getString("oponente"));
		((TextView) findViewById(R.id.textView5)).setText(extras.getString("puntoso"));
		// Only exactly "1" keeps the notice; a missing extra, "0" or any other value hides it.
		if (!"1".equals(extras.getString("abandona"))) {
			findViewById(R.id.textView6).setVisibility(View.GONE);
		}
		findViewById(R.id.button1).setOnClickListener(new OpenPartidasListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any exception from the teardown is swallowed, so closing the screen never fails here.
		try {
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
			System.gc();
		} catch (Exception e) {
		}
	}
}
