package com.syvilor.onlineescoba;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The app's client of the game server. Each call is a GET of serverUrl/command?params, and the
 * reply is plain-text lines whose first line is a status. Cards travel as Carta ordinals joined by
 * commas. A failed connection never throws: each call gives its callers' error value.
 */
public final class ServerApi {

	/** The server's address, this machine by default. */
	static String serverUrl = System.getProperty("escoba.server", "http://127.0.0.1:8080");

	// Returns the reply's lines, or null when the server can't be reached.
	private static String[] call(String command, String... params) {
		HttpURLConnection connection = null;
		try {
			StringBuilder url = new StringBuilder(serverUrl).append('/').append(command);
			for (int i = 0; i < params.length; i += 2)
				url.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
			connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(15000);
			if (connection.getResponseCode() != 200)
				return null;
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			ArrayList<String> lines = new ArrayList<String>();
			for (String line; (line = reader.readLine()) != null;)
				lines.add(line);
			reader.close();
			return lines.toArray(new String[0]);
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	private static int status(String[] reply) {
		try {
			return Integer.parseInt(reply[0]);
		} catch (Exception e) {
			return -1;
		}
	}

	private static String first(String[] reply) {
		return reply == null || reply.length == 0 ? "-1" : reply[0];
	}

	// 0/-1 error, 1 address refused, 2 wrong or missing password, 3 logged in (stores the user name).
	static int login(Activity a, String email, String password) {
		String[] reply = call("login", "email", email, "password", password);
		int result = status(reply);
		if (result == 3)
			PrefsStore.setUsername(a, reply.length > 1 && reply[1].length() > 0 ? reply[1] : "");
		return result;
	}

	static int requestPasswordRecovery(String email) {
		return status(call("recover", "email", email));
	}

	// 0/-1 error, 2 name taken, 3 accepted (stored).
	static int registerUserName(Activity a, String email, String password, String userName) {
		int result = status(call("username", "email", email, "password", password, "name", userName));
		if (result == 3)
			PrefsStore.setUsername(a, userName);
		return result;
	}

	static void syncUser(Activity a) {
		login(a, PrefsStore.getEmail(a), PrefsStore.getPass(a));
	}

	/**
	 * Six lists: my turn, opponent's turn, won, to accept, pending, rejected; each game is
	 * [id, opponent, startedText, lastPlayedText]. Empty on error.
	 */
	static ArrayList getPartidas(String user) {
		try {
			String[] reply = call("partidas", "user", user);
			if (status(reply) != 1)
				return new ArrayList();
			ArrayList lists = new ArrayList();
			for (int i = 0; i < 6; i++)
				lists.add(new ArrayList());
			for (int i = 1; i < reply.length; i++) {
				String[] fields = reply[i].split("\t", -1);
				((ArrayList) lists.get(Integer.parseInt(fields[0]))).add(new ArrayList<String>(Arrays.asList(fields).subList(1, 5)));
			}
			return lists;
		} catch (Exception e) {
			return new ArrayList();
		}
	}

	static String respondGame(String gameId, String opponentName, String dismiss, String abandon) {
		return first(call("respond", "id", gameId, "opponent", opponentName, "dismiss", dismiss, "abandon", abandon));
	}

	static String findGame(String user) {
		return first(call("find", "user", user));
	}

	static String createGame(String user, String opponent) {
		return first(call("create", "user", user, "opponent", opponent));
	}

	// Games played, won, lost; empty on error.
	static ArrayList<String> getPerfil(String user) {
		String[] reply = call("perfil", "user", user);
		if (status(reply) != 1 || reply.length != 4)
			return new ArrayList<String>();
		return new ArrayList<String>(Arrays.asList(reply).subList(1, 4));
	}

	// The opponent's hand is not sent: the server keeps it.
	static String submitMove(String gameId, String user, String escoba, String hand, String opponentHand, String table, String captured) {
		return first(call("move", "id", gameId, "user", user, "escoba", escoba, "hand", hand, "table", table, "captured", captured));
	}

	static String encodeCards(ArrayList cardImageViews) {
		ArrayList cartas = new ArrayList();
		for (Object view : cardImageViews)
			cartas.add(((CardImageView) view).getCard());
		return encodeOpponentCards(cartas);
	}

	static String encodeOpponentCards(ArrayList cartas) {
		StringBuilder sb = new StringBuilder();
		for (Object carta : cartas)
			sb.append(sb.length() > 0 ? "," : "").append(((Carta) carta).ordinal());
		return sb.toString();
	}

	static ArrayList decodeCards(String cards) {
		ArrayList cartas = new ArrayList();
		if (cards.length() > 0)
			for (String ordinal : cards.split(","))
				cartas.add(Carta.values()[Integer.parseInt(ordinal)]);
		return cartas;
	}

	// Status first: ["1", names...], ["0"] none, ["-1"] error.
	static ArrayList searchUsers(String name) {
		String[] reply = call("search", "name", name);
		if (reply == null || reply.length == 0)
			return new ArrayList(Arrays.asList("-1"));
		return new ArrayList(Arrays.asList(reply));
	}

	private static PlayerScore score(String text) {
		String[] f = text.split(",", -1);
		return new PlayerScore(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]),
				Integer.parseInt(f[3]), Integer.parseInt(f[4]), f[5]);
	}

	/**
	 * Fills the game screen's fields with the game as a.userName sees it. Everything is read before
	 * any field changes, so an error returns false and leaves the screen's state as it was.
	 */
	static boolean getGame(GameActivity a) {
		try {
			String[] reply = call("game", "id", a.matchId, "user", a.userName);
			if (status(reply) != 1)
				return false;
			HashMap<String, String> m = new HashMap<String, String>();
			for (int i = 1; i < reply.length; i++) {
				int k = reply[i].indexOf('=');
				m.put(reply[i].substring(0, k), reply[i].substring(k + 1));
			}
			ArrayList hand = decodeCards(m.get("hand"));
			ArrayList opponentHand = decodeCards(m.get("opphand"));
			ArrayList table = decodeCards(m.get("table"));
			PlayerScore mine = score(m.get("score"));
			PlayerScore theirs = score(m.get("oppscore"));
			a.opponentName = m.get("opponent");
			a.ownerName = m.get("owner");
			a.gameStatus = m.get("status");
			a.roundOver = m.get("round");
			a.abandonFlag = m.get("abandon");
			a.cardsPlayer = hand;
			a.cardsOpponent = opponentHand;
			a.tableCards = table;
			a.playerScore = mine;
			a.opponentScore = theirs;
			a.resultRow1 = m.get("r1");
			a.resultRow2 = m.get("r2");
			a.resultRow3 = m.get("r3");
			a.resultRow4 = m.get("r4");
			a.resultRow5 = m.get("r5");
			a.resultRow6 = m.get("r6");
			a.resultRow7 = m.get("r7");
			a.resultRow8 = m.get("r8");
			a.resultRow9 = m.get("r9");
			a.resultRow10 = m.get("r10");
			a.resultHeader = m.get("header");
			a.resultFooter = m.get("footer");
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
