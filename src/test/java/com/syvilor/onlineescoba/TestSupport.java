package com.syvilor.onlineescoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the job tests share: waiting for background work, and a signed-up user. */
final class TestSupport {

	/** Idles the main looper until cond holds; fails after 10 s. */
	static void waitFor(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean())
				return;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out");
	}

	/** The next activity the app started, or null. */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Signs a user up through ServerApi as the screens do (email, the password the server sends,
	 * a user name) and stores the email and password as the app does. Returns the password.
	 */
	static String newUser(Activity a, String email, String name) {
		ServerApi.login(a, email, "");
		String pass = TestServer.server.getSentPassword(email);
		assertEquals(3, ServerApi.registerUserName(a, email, pass, name));
		PrefsStore.setEmail(a, email);
		PrefsStore.setPass(a, pass);
		return pass;
	}
}
