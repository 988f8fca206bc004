package com.syvilor.onlineescoba;

import escoba.server.GameServer;

/**
 * Starts the game-server stand-in on a free loopback port and points ServerApi at it. Each start
 * stops the previous server, so a test gets a fresh one. Read a "sent" password with
 * TestServer.server.getSentPassword(email).
 */
public final class TestServer {
	public static GameServer server;

	/** Target score 21, fixed shuffle seed. */
	public static GameServer start() {
		return start(21, 1);
	}

	public static GameServer start(int targetScore, long seed) {
		try {
			if (server != null)
				server.stop();
			server = new GameServer(0, targetScore, seed);
			ServerApi.serverUrl = "http://127.0.0.1:" + server.getPort();
			return server;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
