// Stand-in for the game server, not the real one: a small in-memory HTTP server on loopback that
// lets the app (ServerApi) run and be tested. Start alone: java -cp target/classes escoba.server.GameServer 8080
package escoba.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Requests are GETs /command?params (URL-encoded); replies are UTF-8 text lines, the first one a
 * status. Cards travel as Carta ordinals (suit*10+rank) joined by commas.
 */
public class GameServer {

	static final class Account {
		String email, password, name = "";
	}

	static final class Game {
		String id;
		String[] names = new String[2];	// 0 = inviter, 1 = invitee
		int turn = 1, lastCapturer = -1, rounds;
		int state;	// 0 running, 1 over, 2 abandoned, 3 rejected
		String winner;
		boolean accepted, roundOver, dismissed;
		long created = System.currentTimeMillis(), lastPlayed;
		List<Integer> deck = new ArrayList<Integer>(), table = new ArrayList<Integer>();
		List<List<Integer>> hands = new ArrayList<List<Integer>>(), piles = new ArrayList<List<Integer>>();
		int[] points = new int[2], escobas = new int[2];
		int[][] last = new int[2][6];	// last round: cards, oros, 7 de oros, sevens, escobas, points
	}

	private final HttpServer http;
	private final int targetScore;
	private final Random random;
	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private final Map<String, Game> games = new LinkedHashMap<String, Game>();
	private final Map<String, String> sent = new HashMap<String, String>();
	private int nextId = 1;

	public GameServer(int port, int targetScore, long seed) throws IOException {
		this.targetScore = targetScore;
		this.random = new Random(seed);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		new GameServer(port, 21, new Random().nextLong());
		System.out.println("Game server stand-in on http://127.0.0.1:" + port);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** The password last "sent" to this email, or null. */
	public synchronized String getSentPassword(String email) {
		return sent.get(email);
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String q = ex.getRequestURI().getRawQuery();
		if (q != null)
			for (String kv : q.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		String reply;
		try {
			reply = answer(ex.getRequestURI().getPath().substring(1), p);
		} catch (RuntimeException e) {
			reply = "0";
		}
		byte[] b = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	synchronized String answer(String cmd, Map<String, String> p) {
		switch (cmd) {
		case "login": return login(p.get("email"), p.get("password"));
		case "recover": return recover(p.get("email"));
		case "username": return userName(p.get("email"), p.get("password"), p.get("name"));
		case "partidas": return partidas(p.get("user"));
		case "respond": return respond(games.get(p.get("id")), p.get("opponent"), p.get("dismiss") + p.get("abandon"));
		case "find": return find(p.get("user"));
		case "create": return create(p.get("user"), p.get("opponent"));
		case "perfil": return perfil(p.get("user"));
		case "move": return move(games.get(p.get("id")), p.get("user"), p.get("escoba"), p.get("hand"), p.get("table"), p.get("captured"));
		case "search": return search(p.get("name"));
		case "game": return game(games.get(p.get("id")), p.get("user"));
		default: return "0";
		}
	}

	// Accounts

	private String login(String email, String password) {
		if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return "1";
		Account a = accounts.get(email);
		if (a == null) {
			a = new Account();
			a.email = email;
			a.password = String.valueOf(100000 + random.nextInt(900000));
			accounts.put(email, a);
			send(a);
			return "2";
		}
		return a.password.equals(password) ? "3\n" + a.name : "2";
	}

	private void send(Account a) {
		sent.put(a.email, a.password);
		System.out.println("Password for " + a.email + ": " + a.password);
	}

	private String recover(String email) {
		Account a = accounts.get(email);
		if (a == null)
			return "0";
		send(a);
		return "1";
	}

	private String userName(String email, String password, String name) {
		Account a = accounts.get(email);
		if (a == null || !a.password.equals(password) || name == null || name.isEmpty() || name.length() > 15)
			return "0";
		if (account(name) != null && account(name) != a)
			return "2";
		a.name = name;
		return "3";
	}

	private Account account(String name) {
		for (Account a : accounts.values())
			if (!a.name.isEmpty() && a.name.equals(name))
				return a;
		return null;
	}

	private String search(String name) {
		StringBuilder sb = new StringBuilder();
		for (Account a : accounts.values())
			if (!a.name.isEmpty() && a.name.toLowerCase().contains(name.toLowerCase()))
				sb.append('\n').append(a.name);
		return sb.length() == 0 ? "0" : "1" + sb;
	}

	// Game lists, profile, creation and answers

	private static String ago(long since) {
		long s = (System.currentTimeMillis() - since) / 1000;
		if (s < 60) return s + " segundos";
		if (s < 3600) return s / 60 + " minutos";
		if (s < 86400) return s / 3600 + " horas";
		return s / 86400 + " dias";
	}

	private String partidas(String user) {
		if (account(user) == null)
			return "0";
		StringBuilder sb = new StringBuilder("1");
		for (Game g : games.values()) {
			int me = seat(g, user);
			if (me < 0)
				continue;
			int list = -1;
			if (g.state == 0 && !g.accepted)
				list = me == 1 ? 3 : 4;
			else if (g.state == 0)
				list = g.turn == me ? 0 : 1;
			else if (g.state == 2 && !g.dismissed && user.equals(g.winner))
				list = 2;
			else if (g.state == 3 && !g.dismissed && me == 0)
				list = 5;
			if (list >= 0)
				sb.append('\n').append(list).append('\t').append(g.id).append('\t').append(g.names[1 - me]).append('\t')
						.append(ago(g.created)).append('\t').append(ago(g.lastPlayed > 0 ? g.lastPlayed : g.created));
		}
		return sb.toString();
	}

	private static int seat(Game g, String user) {
		return g.names[0].equals(user) ? 0 : g.names[1].equals(user) ? 1 : -1;
	}

	private String perfil(String user) {
		if (account(user) == null)
			return "0";
		int played = 0, won = 0, lost = 0;
		for (Game g : games.values())
			if (seat(g, user) >= 0 && (g.state == 1 || g.state == 2)) {
				played++;
				if (user.equals(g.winner)) won++;
				else if (g.winner != null) lost++;
			}
		return "1\n" + played + "\n" + won + "\n" + lost;
	}

	private String find(String user) {
		List<String> others = new ArrayList<String>();
		for (Account a : accounts.values())
			if (!a.name.isEmpty() && !a.name.equals(user))
				others.add(a.name);
		return others.isEmpty() ? "-1" : create(user, others.get(random.nextInt(others.size())));
	}

	private String create(String user, String opponent) {
		if (account(user) == null || account(opponent) == null || user.equals(opponent))
			return "-1";
		Game g = new Game();
		g.id = String.valueOf(nextId++);
		g.names[0] = user;
		g.names[1] = opponent;
		for (int i = 0; i < 2; i++) {
			g.hands.add(new ArrayList<Integer>());
			g.piles.add(new ArrayList<Integer>());
		}
		deal(g);
		games.put(g.id, g);
		return g.id;
	}

	private String respond(Game g, String opponent, String flags) {
		int other = g == null ? -1 : seat(g, opponent);
		if (other < 0)
			return "0";
		int me = 1 - other;
		if (flags.equals("01") && g.state == 0 && !g.accepted && me == 0)
			games.remove(g.id);
		else if (flags.equals("01") && g.state == 0) {
			g.state = 2;
			g.winner = opponent;
		} else if (flags.equals("00") && g.state == 0 && !g.accepted && me == 1)
			g.state = 3;
		else if (flags.equals("10") && (g.state == 2 || g.state == 3))
			g.dismissed = true;
		else
			return "0";
		return "1";
	}

	// Play

	private void deal(Game g) {
		g.deck.clear();
		for (int i = 0; i < 40; i++)
			g.deck.add(i);
		Collections.shuffle(g.deck, random);
		g.table.clear();
		for (int i = 0; i < 4; i++)
			g.table.add(g.deck.remove(0));
		for (List<Integer> pile : g.piles)
			pile.clear();
		g.escobas = new int[2];
		g.lastCapturer = -1;
		dealHands(g);
	}

	private static void dealHands(Game g) {
		for (int n = 0; n < 3; n++)
			for (List<Integer> hand : g.hands)
				hand.add(g.deck.remove(0));
	}

	private String move(Game g, String user, String escoba, String hand, String table, String captured) {
		if (g == null || g.state != 0 || seat(g, user) != g.turn)
			return "0";
		int me = g.turn;
		g.hands.set(me, cards(hand));
		g.table = cards(table);
		List<Integer> c = cards(captured);
		if (!c.isEmpty()) {
			g.piles.get(me).addAll(c);
			g.lastCapturer = me;
		}
		if ("1".equals(escoba))
			g.escobas[me]++;
		g.accepted = true;
		g.roundOver = false;
		g.turn = 1 - me;
		g.lastPlayed = System.currentTimeMillis();
		if (g.hands.get(0).isEmpty() && g.hands.get(1).isEmpty()) {
			if (!g.deck.isEmpty())
				dealHands(g);
			else
				endRound(g);
		}
		return "1";
	}

	private void endRound(Game g) {
		if (g.lastCapturer >= 0)
			g.piles.get(g.lastCapturer).addAll(g.table);
		g.table.clear();
		for (int i = 0; i < 2; i++) {
			int[] r = g.last[i];
			List<Integer> pile = g.piles.get(i);
			r[0] = pile.size();
			r[1] = count(pile, true);
			r[2] = pile.contains(6) ? 1 : 0;
			r[3] = count(pile, false);
			r[4] = g.escobas[i];
			r[5] = r[2] + r[4];
		}
		for (int k = 0; k < 4; k++)
			if (k != 2 && g.last[0][k] != g.last[1][k])
				g.last[g.last[0][k] > g.last[1][k] ? 0 : 1][5]++;
		g.points[0] += g.last[0][5];
		g.points[1] += g.last[1][5];
		g.rounds++;
		g.roundOver = true;
		if (Math.max(g.points[0], g.points[1]) >= targetScore) {
			g.state = 1;
			g.winner = g.points[0] == g.points[1] ? null : g.names[g.points[0] > g.points[1] ? 0 : 1];
		} else
			deal(g);
	}

	private static int count(List<Integer> pile, boolean oros) {
		int n = 0;
		for (int c : pile)
			if (oros ? c < 10 : c % 10 == 6)
				n++;
		return n;
	}

	private static List<Integer> cards(String s) {
		List<Integer> l = new ArrayList<Integer>();
		if (s != null && !s.isEmpty())
			for (String c : s.split(","))
				l.add(Integer.valueOf(c.trim()));
		return l;
	}

	private static String join(List<Integer> l) {
		StringBuilder sb = new StringBuilder();
		for (int c : l)
			sb.append(sb.length() > 0 ? "," : "").append(c);
		return sb.toString();
	}

	/** The game as user sees it: status "1", then key=value lines. */
	private String game(Game g, String user) {
		int me = g == null ? -1 : seat(g, user);
		if (me < 0)
			return "0";
		int op = 1 - me;
		StringBuilder sb = new StringBuilder("1");
		line(sb, "opponent", g.names[op]);
		line(sb, "owner", g.names[g.turn]);
		line(sb, "status", g.state == 0 ? "0" : "1");
		line(sb, "round", g.roundOver ? "1" : "0");
		line(sb, "abandon", g.state == 2 ? "1" : "0");
		line(sb, "hand", join(g.hands.get(me)));
		line(sb, "opphand", join(g.hands.get(op)));
		line(sb, "table", join(g.table));
		line(sb, "score", score(g, me));
		line(sb, "oppscore", score(g, op));
		for (int k = 0; k < 5; k++) {
			line(sb, "r" + (2 * k + 1), g.rounds > 0 ? String.valueOf(g.last[me][k]) : "");
			line(sb, "r" + (2 * k + 2), g.rounds > 0 ? String.valueOf(g.last[op][k]) : "");
		}
		line(sb, "header", g.rounds > 0 ? "Ronda " + g.rounds : "");
		line(sb, "footer", g.rounds > 0 ? g.last[me][5] + " - " + g.last[op][5] : "");
		return sb.toString();
	}

	private static void line(StringBuilder sb, String key, String value) {
		sb.append('\n').append(key).append('=').append(value);
	}

	/** points,cards,oros,sevens,escobas,detail of one player's current round. */
	private static String score(Game g, int i) {
		List<Integer> pile = g.piles.get(i);
		return g.points[i] + "," + pile.size() + "," + count(pile, true) + "," + count(pile, false) + ","
				+ g.escobas[i] + "," + (pile.contains(6) ? "7 de oros" : "");
	}
}
