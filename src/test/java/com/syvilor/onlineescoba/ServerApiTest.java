/*
 * Checks that the card codec round-trips all forty Carta values as comma-separated ordinals. It
 * also checks that each ServerApi call returns its own failure value when nothing listens at
 * serverUrl.
 */
package com.syvilor.onlineescoba;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
	@Test
	public void allFortyCardsTravelAsOrdinalsAndComeBack() {
		ArrayList cartas = new ArrayList(Arrays.asList(Carta.values()));
		ArrayList views = new ArrayList();
		for (Object carta : cartas)
			views.add(new CardImageView(RuntimeEnvironment.getApplication(), (Carta) carta, null));
		String encoded = ServerApi.encodeOpponentCards(cartas);
		// The forty ordinals 0..39 are joined by commas in Carta.values() order.
		assertTrue(encoded.startsWith("0,1,2,") && encoded.endsWith(",38,39"));
		// Encoding the card views gives the same string as encoding their Carta values.
		assertEquals(encoded, ServerApi.encodeCards(views));
		assertEquals(cartas, ServerApi.decodeCards(encoded));
		assertTrue(ServerApi.decodeCards("").isEmpty());
	}

	@Test
	public void noServerGivesEachCallersErrorValue() throws Exception {
		// Binding port 0 picks a free port, and closing it at once leaves that port with no
		// listener, so every request below fails to connect.
		ServerSocket socket = new ServerSocket(0);
		ServerApi.serverUrl = "http://127.0.0.1:" + socket.getLocalPort();
		socket.close();
		assertEquals(-1, ServerApi.login(null, "a@b.es", "x"));
		assertTrue(ServerApi.getPartidas("ana").isEmpty());
		assertEquals("-1", ServerApi.findGame("ana"));
		assertEquals(Arrays.asList("-1"), ServerApi.searchUsers("an"));
		assertTrue(ServerApi.getPerfil("ana").isEmpty());
		// getGame takes the activity itself, with only matchId and userName set on it.
		GameActivity game = new GameActivity();
		game.matchId = "1";
		game.userName = "ana";
		assertFalse(ServerApi.getGame(game));
	}
}
