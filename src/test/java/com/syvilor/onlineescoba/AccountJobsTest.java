/*
 * Exercises the launcher, email login, password recovery and user name screens under Robolectric
 * against TestServer, which setUp starts fresh for each test. A test opens a screen, types into
 * editText1 and clicks through click, which waits for the expected toasts or for the screen to
 * finish and then reports the next started screen by its short class name. newAccount puts an
 * account on the server and into PrefsStore so that screens needing stored credentials can run,
 * and launch reports where the launcher sends a given stored state.
 */
package com.syvilor.onlineescoba;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
	static final String EMAIL = "ana@correo.es";

	@Before
	public void setUp() {
		TestServer.start();
	}

	static <T extends Activity> T open(Class<T> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	// The short name of the next screen started, or null.
	static String next() {
		Intent i = TestSupport.nextStarted();
		return i == null ? null : i.getComponent().getShortClassName();
	}

	// Types text (if any) into editText1, clicks the button and waits for the given number of
	// toasts or for the screen to close; gives the next screen.
	static String click(Activity a, int button, String text, int toasts) {
		if (text != null)
			((EditText) a.findViewById(R.id.editText1)).setText(text);
		// Reset before the click so the wait below counts only toasts caused by this click.
		ShadowToast.reset();
		a.findViewById(button).performClick();
		// Finishing also ends the wait, because a screen that moves on may close without showing
		// the toasts being waited for.
		TestSupport.waitFor(() -> ShadowToast.shownToastCount() >= toasts || a.isFinishing());
		return next();
	}

	static boolean showed(Activity a, int id) {
		return ShadowToast.showedToast(a.getString(id));
	}

	// An account the server knows, without a user name, stored in the app; gives its password.
	static String newAccount(Activity a) {
		// Logging in by email alone makes the server record a sent password for EMAIL, which is
		// read back below and stored as the account's password.
		ServerApi.login(a, EMAIL, "");
		PrefsStore.setEmail(a, EMAIL);
		PrefsStore.setPass(a, TestServer.server.getSentPassword(EMAIL));
		return PrefsStore.getPass(a);
	}

	static String launch() {
		Activity a = open(OnlineEscobaActivity.class);
		// The launcher closes itself after starting a screen, so once it is finishing the started
		// intent is there to read.
		TestSupport.waitFor(a::isFinishing);
		return next();
	}

	@Test
	public void launcherOpensTheScreenForTheStoredAccount() {
		// With no stored account the launcher goes to login; each later step changes the stored
		// state and checks where it leads: an account without a user name, then one with a user
		// name, then a wrong password.
		assertEquals(".LoginActivity", launch());
		Activity a = open(LoginActivity.class);
		newAccount(a);
		assertEquals(".UserNameActivity", launch());
		TestSupport.newUser(a, "bea@correo.es", "bea");
		assertEquals(".PartidasActivity", launch());
		PrefsStore.setPass(a, "0");
		assertEquals(".LoginActivity", launch());
	}

	@Test
	public void pushMessageWakesTheScreenAndLetsItGo() {
		Activity a = open(OnlineEscobaActivity.class);
		a.sendBroadcast(new Intent(OnlineEscobaActivity.MESSAGE_ACTION).putExtra("message", "Te toca"));
		// Runs the main looper so the broadcast reaches its receiver before the wake lock is
		// inspected; the lock must have been taken once and already released.
		shadowOf(Looper.getMainLooper()).idle();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertEquals(1, shadowOf(lock).getTimesHeld());
		assertFalse(lock.isHeld());
	}

	@Test
	public void loginByEmailOpensRecoveryForANewAddressAndTheGamesForAKnownOne() {
		LoginActivity a = open(LoginActivity.class);
		// A new address goes to recovery after one toast, with the email stored and a password
		// recorded as sent by the server.
		assertEquals(".RecoveryActivity", click(a, R.id.button1, EMAIL, 1));
		assertEquals(EMAIL, PrefsStore.getEmail(a));
		assertNotNull(TestServer.server.getSentPassword(EMAIL));
		a = open(LoginActivity.class);
		TestSupport.newUser(a, "bea@correo.es", "bea");
		assertEquals(".PartidasActivity", click(a, R.id.button1, "bea@correo.es", 1));
	}

	@Test
	public void loginByEmailErrors() {
		LoginActivity a = open(LoginActivity.class);
		// A failing click leaves the screen open, so click returns null and the toast tells which
		// check failed.
		assertNull(click(a, R.id.button1, "ana@", 1));
		assertTrue(showed(a, R.string.emailIncorrecto));
		// The validator takes a quoted name with a space; the server refuses it.
		assertNull(click(a, R.id.button1, "\"a b\"@correo.es", 1));
		assertTrue(showed(a, R.string.emailIncorrecto));
		// With the server stopped the same valid address now fails at connection time.
		TestServer.server.stop();
		assertNull(click(a, R.id.button1, EMAIL, 1));
		assertTrue(showed(a, R.string.errorAlConectar));
	}

	@Test
	public void requestPasswordShowsTheClosingToast() {
		RecoveryActivity a = open(RecoveryActivity.class);
		newAccount(a);
		click(a, R.id.button1, null, 1);
		// Exactly one toast: a successful request shows only the closing message.
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(showed(a, R.string.solicitandoPassFinish));
	}

	@Test
	public void requestPasswordErrorsShowAMessageThenTheClosingToast() {
		RecoveryActivity a = open(RecoveryActivity.class);
		// Nothing is stored yet, so the request fails; the screen still shows the closing toast
		// afterwards, two toasts in total.
		click(a, R.id.button1, null, 2);
		assertTrue(showed(a, R.string.emailIncorrecto));
		assertEquals(a.getString(R.string.solicitandoPassFinish), ShadowToast.getTextOfLatestToast());
		PrefsStore.setEmail(a, EMAIL);	// unknown to the server
		click(a, R.id.button1, null, 2);
		assertTrue(showed(a, R.string.errorAlConectar));
		assertEquals(a.getString(R.string.solicitandoPassFinish), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginWithPasswordOpensTheNextScreen() {
		RecoveryActivity a = open(RecoveryActivity.class);
		String pass = newAccount(a);
		// Clearing the stored password shows that the login button itself saves the typed one.
		PrefsStore.setPass(a, "");
		assertEquals(".UserNameActivity", click(a, R.id.Button01, pass, 1));
		assertEquals(pass, PrefsStore.getPass(a));
		// Once the account has a user name the same password leads to the games list instead.
		ServerApi.registerUserName(a, EMAIL, pass, "ana");
		assertEquals(".PartidasActivity", click(open(RecoveryActivity.class), R.id.Button01, pass, 1));
	}

	@Test
	public void loginWithPasswordErrors() {
		RecoveryActivity a = open(RecoveryActivity.class);
		newAccount(a);
		// A wrong password keeps the screen open with errorLogin; after the server stops it gives
		// a connection error instead.
		assertNull(click(a, R.id.Button01, "0", 1));
		assertTrue(showed(a, R.string.errorLogin));
		TestServer.server.stop();
		assertNull(click(a, R.id.Button01, "0", 1));
		assertTrue(showed(a, R.string.errorAlConectar));
	}

	@Test
	public void acceptedUserNameIsStoredAndOpensTheGames() {
		UserNameActivity a = open(UserNameActivity.class);
		newAccount(a);
		assertEquals(".PartidasActivity", click(a, R.id.button1, "ana", 1));
		assertEquals("ana", PrefsStore.getUsername(a));
	}

	@Test
	public void userNameErrors() {
		UserNameActivity a = open(UserNameActivity.class);
		// bea is registered before ana's account is set up, so the name bea is taken while the
		// stored account is ana's.
		TestSupport.newUser(a, "bea@correo.es", "bea");
		newAccount(a);
		// Empty and sixteen-letter names are both refused with errorUsuario, a taken name with
		// usuarioExiste, and a failure to reach the server with errorGeneral.
		assertNull(click(a, R.id.button1, "", 1));
		assertTrue(showed(a, R.string.errorUsuario));
		assertNull(click(a, R.id.button1, "abcdefghijklmnop", 1));
		assertTrue(showed(a, R.string.errorUsuario));
		assertNull(click(a, R.id.button1, "bea", 1));
		assertTrue(showed(a, R.string.usuarioExiste));
		TestServer.server.stop();
		assertNull(click(a, R.id.button1, "ana", 1));
		assertTrue(showed(a, R.string.errorGeneral));
	}
}
