package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Asks for the player's email and logs in with it.
 */
public class LoginActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		findViewById(R.id.button1).setOnClickListener(new LoginClickListener(this));
	}

	/**
	 * Runs on LoginTask's worker thread: stores the email, asks the server, and posts the answer.
	 */
	final void checkUser(String s) {
		String email = ((EditText) findViewById(R.id.editText1)).getText().toString();
		PrefsStore.setEmail(this, email);
		int result = ServerApi.login(this, email, PrefsStore.getPass(this));
		if (result == 0 || result == -1) {
			runOnUiThread(new ConnectErrorToastRunnable(this));
		} else if (result == 1) {
			runOnUiThread(new EmailErrorToastRunnable(this));
		} else if (result == 2) {
			runOnUiThread(new OpenRecoveryRunnable(this));
		} else if (result == 3) {
			OnlineEscobaActivity.openNextScreen(this);
		}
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
