package com.syvilor.onlineescoba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher. It checks the stored session once and opens the next screen; while it lives it
 * receives the push messages.
 */
public class OnlineEscobaActivity extends Activity {
	/** The broadcast that carries a push message in its "message" extra. */
	static final String MESSAGE_ACTION = "com.syvilor.onlineescoba.MESSAGE";
	Handler handler;
	Runnable checkRunnable;
	private MessageReceiver receiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		receiver = new MessageReceiver(this);
		registerReceiver(receiver, new IntentFilter(MESSAGE_ACTION), Context.RECEIVER_NOT_EXPORTED);

		handler = new Handler();
		checkRunnable = new CheckSessionRunnable(this);
		handler.post(checkRunnable);
	}

	/**
	 * Without a stored email and password the login screen opens; otherwise the session is
	 * checked with the server in the background.
	 */
	final void checkSession(String s) {
		final String email = PrefsStore.getEmail(this);
		final String pass = PrefsStore.getPass(this);
		if (email.length() == 0 || pass.length() == 0) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (ServerApi.login(OnlineEscobaActivity.this, email, pass) == 3) {
					openNextScreen(OnlineEscobaActivity.this);
				} else {
					startActivity(new Intent(OnlineEscobaActivity.this, LoginActivity.class));
					finish();
				}
			}
		}).start();
	}

	/**
	 * After a login: the user name screen when the account has none yet, else the games list.
	 */
	static void openNextScreen(Activity activity) {
		Class next = PrefsStore.getUsername(activity).length() == 0 ? UserNameActivity.class : PartidasActivity.class;
		activity.startActivity(new Intent(activity, next));
		activity.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
}
