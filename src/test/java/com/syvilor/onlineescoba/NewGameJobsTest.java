/*
 * Drives the opponent choosers for a new game: the random pick on OponentesActivity, the name
 * search on BuscarUsuarioActivity and the recent list on UsuariosRecientesActivity, each against a
 * fresh TestServer set up by chooser. searchFrom opens the search from a chooser's button2 and
 * keeps it in search for later find calls; tap picks a row and returns the game id carried by the
 * started GameActivity intent, which hasGame then looks up on the server.
 */
package com.syvilor.onlineescoba;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new game against a random, a searched or a recent opponent. */
@RunWith(RobolectricTestRunner.class)
public class NewGameJobsTest {
	BuscarUsuarioActivity search;

	/** Signs ana up, the player, and the others on the server. */
	static OponentesActivity chooser(String... others) {
		TestServer.start();
		OponentesActivity a = Robolectric.buildActivity(OponentesActivity.class).setup().get();
		for (String name : others)
			TestSupport.newUser(a, name + "@x.es", name);
		TestSupport.newUser(a, "ana@x.es", "ana");
		return a;
	}

	/** Clicks and waits until the task's progress dialog is gone. */
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Relies on the click showing a progress dialog; the wait ends once the latest dialog has
		// closed.
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	static ArrayList items(Activity a) {
		ListView list = (ListView) a.findViewById(R.id.listView1);
		ArrayList names = new ArrayList();
		for (int i = 0; i < list.getCount(); i++)
			names.add(list.getItemAtPosition(i));
		return names;
	}

	static boolean hasGame(String id) {
		// Scans list 4 of ana's getPartidas result for a game whose first element is id.
		for (Object g : (ArrayList) ServerApi.getPartidas("ana").get(4))
			if (((ArrayList) g).get(0).equals(id))
				return true;
		return false;
	}

	/** Opens the search from the chooser a and searches text. */
	void searchFrom(Activity a, String text) {
		a.findViewById(R.id.button2).performClick();
		search = Robolectric.buildActivity(BuscarUsuarioActivity.class, TestSupport.nextStarted()).setup().get();
		find(text);
	}

	void find(String text) {
		((EditText) search.findViewById(R.id.editText1)).setText(text);
		click(search, R.id.button1);
	}

	/** Taps row i of a's list and returns the game id the app opened. */
	static String tap(Activity a, int i) {
		shadowOf((ListView) a.findViewById(R.id.listView1)).performItemClick(i);
		// The chooser closes once it starts the game, so its intent is ready after the wait.
		TestSupport.waitFor(a::isFinishing);
		Intent game = TestSupport.nextStarted();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		return game.getStringExtra("partida");
	}

	@Test
	public void randomOpponentOpensTheNewGameAndAloneShowsConnectionError() {
		OponentesActivity a = chooser();
		// With only ana on the server a random pick finds no opponent: a connection error toast,
		// no screen started and the chooser left open.
		click(a, R.id.button1);
		assertEquals(a.getString(R.string.errorConexion), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertNull(TestSupport.nextStarted());

		TestSupport.newUser(a, "bea@x.es", "bea");
		// Set back to ana after bea's sign-up, so the retry creates the game for ana.
		PrefsStore.setUsername(a, "ana");
		click(a, R.id.button1);
		Intent game = TestSupport.nextStarted();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertTrue(hasGame(game.getStringExtra("partida")));
		assertTrue(a.isFinishing());
	}

	@Test
	public void searchListsMatchesClearedEachTimeOrShowsWhyNot() throws Exception {
		searchFrom(chooser("bea", "beatriz", "carlos"), "bea");
		// bea matches bea and beatriz but not carlos, in that order.
		assertEquals(Arrays.asList("bea", "beatriz"), items(search));
		find("zz");
		assertEquals(search.getString(R.string.usuarioNoEncontrado), ShadowToast.getTextOfLatestToast());
		assertTrue(items(search).isEmpty());

		find("carlos");	// a row that the failing search below must clear
		// Port 0 asks for any free port; closing the socket at once leaves a local address where
		// connections are refused.
		ServerSocket socket = new ServerSocket(0);
		ServerApi.serverUrl = "http://127.0.0.1:" + socket.getLocalPort();
		socket.close();
		find("bea");
		assertEquals(search.getString(R.string.errorConexion), ShadowToast.getTextOfLatestToast());
		// The failed search still clears the row that the carlos search left.
		assertTrue(items(search).isEmpty());
	}

	@Test
	public void tappingAFoundUserStartsAGameAndClosesBothChoosers() {
		OponentesActivity a = chooser("bea", "carlos");
		searchFrom(a, "carlos");
		String id = tap(search, 0);
		assertTrue(hasGame(id));
		// The tapped opponent becomes the first recent user.
		assertEquals("carlos", PrefsStore.getRecentUsers(a).get(0));
		assertTrue(a.isFinishing());
	}

	@Test
	public void recentOpponentsListTheLatestFirstAndStartAGame() {
		OponentesActivity a = chooser("bea", "carlos");
		searchFrom(a, "bea");
		tap(search, 0);
		a = Robolectric.buildActivity(OponentesActivity.class).setup().get();
		searchFrom(a, "carlos");
		tap(search, 0);

		a = Robolectric.buildActivity(OponentesActivity.class).setup().get();
		a.findViewById(R.id.button3).performClick();
		Activity recent = Robolectric.buildActivity(UsuariosRecientesActivity.class, TestSupport.nextStarted()).setup().get();
		// Latest first: carlos was picked after bea.
		assertEquals(Arrays.asList("carlos", "bea"), items(recent));
		String id = tap(recent, 1);
		assertTrue(hasGame(id));
		// Picking bea again moves her to the front without a second entry.
		assertEquals(Arrays.asList("bea", "carlos"), PrefsStore.getRecentUsers(a));
		assertTrue(a.isFinishing());

		// At most ten: an eleventh name pushes the oldest out.
		for (int i = 0; i < 9; i++)
			PrefsStore.addRecentUser(a, "u" + i);
		assertEquals(Arrays.asList("u8", "u7", "u6", "u5", "u4", "u3", "u2", "u1", "u0", "bea"), PrefsStore.getRecentUsers(a));
	}
}
