/*
 * Checks PartidasActivity, ana's games list, against TestServer: its sections, delayed and pulled
 * refreshes, row taps and row icons, the buttons to other screens, and the profile, settings and
 * info screens. openList builds the list first and then puts on the server one game of ana's in
 * each state, keyed by opponent in ids, so they appear only through the refresh that
 * refreshAfter500ms waits for. Contents are compared as text: texts joins every TextView under a
 * view, shown hides the elapsed seconds, and row finds a game row by its opponent's name.
 */
package com.syvilor.onlineescoba;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The games list and its actions; profile, settings and info. */
@RunWith(RobolectricTestRunner.class)
public class PartidasJobsTest {
	ActivityController<PartidasActivity> c;
	PartidasActivity a;
	/**
	 * Game ids by opponent name, filled by openList.
	 */
	Map<String, String> ids = new HashMap<String, String>();

	/** ana's list with one game in each state, against bea..gema, shown 500 ms after it opens. */
	private void openList() {
		TestServer.start();
		// Taken before setup, as the point the 500 ms delay counts from.
		long t0 = SystemClock.uptimeMillis();
		c = Robolectric.buildActivity(PartidasActivity.class).setup();
		a = c.get();
		for (String n : new String[] { "bea", "cris", "dani", "eva", "fede", "gema" })
			TestSupport.newUser(a, n + "@x.es", n);
		TestSupport.newUser(a, "ana@x.es", "ana");
		ids.put("bea", ServerApi.createGame("ana", "bea"));
		ServerApi.submitMove(ids.get("bea"), "bea", "0", "", "", "", "");	// my turn
		ids.put("cris", ServerApi.createGame("cris", "ana"));	// to accept
		ids.put("dani", ServerApi.createGame("dani", "ana"));
		ServerApi.submitMove(ids.get("dani"), "ana", "0", "", "", "", "");	// opponent's turn
		ids.put("eva", ServerApi.createGame("ana", "eva"));
		ServerApi.respondGame(ids.get("eva"), "ana", "0", "1");	// eva abandons
		ids.put("fede", ServerApi.createGame("ana", "fede"));	// pending
		ids.put("gema", ServerApi.createGame("ana", "gema"));
		ServerApi.respondGame(ids.get("gema"), "ana", "0", "0");	// gema rejects
		// Still only two children: the games created above are not shown until the delayed
		// refresh.
		assertEquals(2, layout().getChildCount());
		refreshAfter500ms(t0);
	}

	/** Checks that the list refreshes 500 ms after time t0 (the open or resume), not before. */
	private void refreshAfter500ms(long t0) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Idles up to 1 ms before the 500 ms mark, so no refresh may have begun; for example, 120
		// ms after t0 it idles 379 ms. The further 100 ms crosses the mark, and the refresh is
		// then awaited to its end.
		looper.idleFor(Duration.ofMillis(t0 + 499 - SystemClock.uptimeMillis()));
		assertFalse(a.scrollView.isRefreshing());
		looper.idleFor(Duration.ofMillis(100));
		TestSupport.waitFor(() -> !a.scrollView.isRefreshing());
	}

	private ViewGroup layout() {
		return (ViewGroup) a.findViewById(R.id.linearLayout1);
	}

	/** The list's texts, numbers as N. */
	private String shown() {
		// Elapsed times change between runs, so every run of digits becomes N.
		return texts(layout()).replaceAll("\\d+", "N");
	}

	/** The texts shown under v, each followed by "|". */
	private static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "|";
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}

	/** The game row whose opponent is name. */
	private static View row(View v, String name) {
		// A row is a view whose class name starts with PartidaO and whose first text is the
		// opponent's name.
		if (v.getClass().getSimpleName().startsWith("PartidaO") && texts(v).startsWith(name + "|"))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View r = row(((ViewGroup) v).getChildAt(i), name);
			if (r != null)
				return r;
		}
		return null;
	}

	/** Pulls the list down by half its height, starting on the row v, as a finger does. */
	private void pullFrom(View v) {
		int[] at = new int[2], top = new int[2];
		v.getLocationInWindow(at);
		a.scrollView.getLocationInWindow(top);
		// Coordinates are relative to the scroll view, 1 pixel inside the row's corner; the finger
		// ends half the view's height lower.
		float x = at[0] - top[0] + 1, y = at[1] - top[1] + 1, end = y + a.scrollView.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++)
			a.scrollView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], x, i == 0 ? y : end, 0));
	}

	private static int games(String user, int list) {
		// Size of the list at index list in user's getPartidas result.
		return ((ArrayList) ServerApi.getPartidas(user).get(list)).size();
	}

	@Test
	public void listShowsEachSectionAndRefreshesOnResumeAndPullButKeepsItWhenTheServerIsDown() {
		openList();
		String started = "Partida empezada hace N  segundos|", played = "Jugó hace N  segundos|";
		// Section order: my turn, to accept, opponent's turn, waiting for acceptance, finished;
		// finished games show no start time.
		assertEquals("Desliza para actualizar|Tu turno|bea|" + played + started
				+ "Partidas por aceptar|cris|Haz la primera jugada para comenzar!|" + started
				+ "Turno del oponente|dani|" + played + started
				+ "Esperando a que acepten|fede|Pendiente de que tu oponente acepte la partida|" + started
				+ "Terminadas|eva|¡Ganaste!|Tu oponente abandonó la partida|gema|Lo sentimos|Tu oponente rechazó la partida|",
				shown());

		long t0 = SystemClock.uptimeMillis();
		// Pausing and resuming sets up a new delayed refresh; the game bea offers, created after
		// the resume, must appear with it among the games to accept, after cris.
		c.pause().resume();
		ServerApi.createGame("bea", "ana");
		refreshAfter500ms(t0);
		assertTrue(shown().contains("|cris|Haz la primera jugada para comenzar!|" + started + "bea|"));

		ServerApi.createGame("ana", "cris");
		// A pull that starts on a row also refreshes, bringing ana's new offer to cris into the
		// games waiting for acceptance.
		pullFrom(row(layout(), "bea"));
		TestSupport.waitFor(() -> !a.scrollView.isRefreshing());
		String before = texts(layout());
		assertTrue(shown().contains("|fede|Pendiente de que tu oponente acepte la partida|" + started + "cris|"));

		TestServer.server.stop();
		// A refresh that fails with the server stopped leaves the list exactly as it was, elapsed
		// times included.
		a.scrollView.setRefreshing();
		TestSupport.waitFor(() -> !a.scrollView.isRefreshing());
		assertEquals(before, texts(layout()));
	}

	@Test
	public void tappingARowOpensItsGameButARejectedRowDoesNothing() {
		openList();
		// Every row but the rejected one opens GameActivity with its own game id.
		for (String name : new String[] { "bea", "cris", "dani", "eva", "fede" }) {
			row(layout(), name).performClick();
			Intent next = TestSupport.nextStarted();
			assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(ids.get(name), next.getStringExtra("partida"));
		}
		row(layout(), "gema").performClick();
		assertNull(TestSupport.nextStarted());
	}

	@Test
	public void rowIconsActOnTheServerAfterContinuarAndRefreshTheListWhileCancelarChangesNothing() {
		openList();
		// opponent in the row, whose list shows the effect, which list, its size after the action
		Object[][] cases = { { "bea", "bea", 2, 1 }, { "cris", "cris", 5, 1 }, { "dani", "dani", 2, 1 },
				{ "eva", "ana", 2, 0 }, { "fede", "fede", 3, 0 } };
		for (Object[] k : cases) {
			String name = (String) k[0], user = (String) k[1];
			int list = (Integer) k[2], after = (Integer) k[3];
			// Before the action the list holds 1 - after games: 0 when the action adds one there,
			// 1 when it removes one; for bea, list 2 of bea's games goes from 0 to 1.
			assertEquals(1 - after, games(user, list));
			if (!name.equals("eva")) {	// a finished entry goes without a dialog
				row(layout(), name).findViewById(R.id.imageView1).performClick();
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// Cancelar closes the dialog and leaves both the server count and the row
				// unchanged.
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertFalse(dialog.isShowing());
				assertEquals(1 - after, games(user, list));
				assertNotNull(row(layout(), name));
			}
			// Continuar, or for eva the tap alone, acts on the server and refreshes until the row
			// is gone.
			row(layout(), name).findViewById(R.id.imageView1).performClick();
			if (!name.equals("eva"))
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.waitFor(() -> row(layout(), name) == null && !a.scrollView.isRefreshing());
			assertEquals(after, games(user, list));
		}
		// Only gema's rejected game is left.
		assertEquals("Desliza para actualizar|Terminadas|gema|Lo sentimos|Tu oponente rechazó la partida|", texts(layout()));
	}

	@Test
	public void buttonsOpenTheirScreensAndBackSendsTheAppBehind() {
		TestServer.start();
		a = Robolectric.buildActivity(PartidasActivity.class).setup().get();
		// Buttons and the screens they start are paired by position.
		int[] buttons = { R.id.button1, R.id.buttonperf, R.id.buttonPerfil, R.id.buttonInfo };
		Class[] screens = { OponentesActivity.class, PerfilActivity.class, ConfigActivity.class, InfoActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			a.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), TestSupport.nextStarted().getComponent().getClassName());
		}
		// Back sends the whole task behind instead of closing the screen.
		a.onBackPressed();
		assertTrue(shadowOf(a).isTaskMovedToBack());
	}

	@Test
	public void profileShowsNameEmailAndFiguresOrAToastAndSalirClosesIt() {
		openList();
		// ana abandons bea's game, so the profile counts two games: the win over eva and this
		// loss.
		ServerApi.respondGame(ids.get("bea"), "bea", "0", "1");	// ana abandons: a loss
		PerfilActivity p = Robolectric.buildActivity(PerfilActivity.class).setup().get();
		assertEquals("Perfil|Usuario|ana|Email|ana@x.es|Jugadas|2|Ganadas|1|Perdidas|1|Salir|",
				texts(p.findViewById(R.id.absoluteLayout1)));
		assertNull(ShadowToast.getTextOfLatestToast());
		p.findViewById(R.id.btsalir).performClick();
		assertTrue(p.isFinishing());

		// With the server stopped the profile shows the error toast and leaves its fields empty.
		TestServer.server.stop();
		p = Robolectric.buildActivity(PerfilActivity.class).setup().get();
		assertEquals("No se ha podido cargar tu perfil. Vuelve a intentarlo", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) p.findViewById(R.id.TextView02)).getText().toString());
	}

	@Test
	public void settingsShowAndSaveTheCheckBoxesAndClose() {
		// Both boxes start checked; the clicks save them unchecked, and the second pass reads that
		// back and checks them again.
		for (boolean checked : new boolean[] { true, false }) {	// the defaults, then what was saved
			ConfigActivity s = Robolectric.buildActivity(ConfigActivity.class).setup().get();
			CheckBox volume = (CheckBox) s.findViewById(R.id.checkBox1), notification = (CheckBox) s.findViewById(R.id.checkBox2);
			assertEquals(checked, volume.isChecked());
			assertEquals(checked, notification.isChecked());
			volume.performClick();
			notification.performClick();
			assertEquals(!checked, PrefsStore.isVolume(s));
			assertEquals(!checked, PrefsStore.isNotificacion(s));
			s.findViewById(R.id.button1).performClick();
			assertTrue(s.isFinishing());
		}
	}

	@Test
	public void infoShowsTheTextAndCloses() {
		InfoActivity i = Robolectric.buildActivity(InfoActivity.class).setup().get();
		// The content holds only the info text and the Cerrar button.
		assertEquals(i.getString(R.string.infoTexto) + "|Cerrar|", texts(i.findViewById(android.R.id.content)));
		i.findViewById(R.id.button1).performClick();
		assertTrue(i.isFinishing());
	}
}
