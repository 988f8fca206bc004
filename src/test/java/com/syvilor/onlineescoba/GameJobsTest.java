/*
 * Plays GameActivity as bea against ana on a TestServer started with a target and a seed, checking
 * what the screen shows and what it sends. newGame resets the server and creates both users and
 * one game, open launches the screen for that game under a chosen user name, state reads the
 * server's copy of the game into a detached GameActivity, and move plays a turn straight through
 * ServerApi so the other side can act without a screen. Every screen opened is kept in screens and
 * torn down after each test, so its background work ends with the test.
 */
package com.syvilor.onlineescoba;

import static com.syvilor.onlineescoba.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game screen, played by bea (the invitee, who moves first) against ana. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
	/**
	 * Plain Activity used only as the Context for PrefsStore and TestSupport calls.
	 */
	Activity host;
	String id;
	/**
	 * Controllers of every screen opened in a test, destroyed in closeScreens so polling threads
	 * stop between tests.
	 */
	final ArrayList<ActivityController<GameActivity>> screens = new ArrayList<ActivityController<GameActivity>>();

	@After
	public void closeScreens() {
		for (ActivityController<GameActivity> c : screens)
			c.pause().stop().destroy();
	}

	/** A fresh server, users ana and bea, and a game that ana offers bea. */
	void newGame(int target, long seed) {
		TestServer.start(target, seed);
		host = Robolectric.buildActivity(Activity.class).setup().get();
		TestSupport.newUser(host, "ana@x.es", "ana");
		TestSupport.newUser(host, "bea@x.es", "bea");
		id = ServerApi.createGame("ana", "bea");
	}

	/** Opens the game as the games list does, signed in as user, and waits until it shows. */
	GameActivity open(String user) {
		// The screen reads the signed-in user from PrefsStore, so this picks which side of the
		// game it shows.
		PrefsStore.setUsername(host, user);
		ActivityController<GameActivity> c = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("partida", id));
		screens.add(c);
		GameActivity g = c.setup().get();
		// imageViewTop is set once the screen has laid out the game; a finished game closes the
		// screen instead, so either ends the wait.
		waitFor(() -> g.imageViewTop != null || g.isFinishing());
		return g;
	}

	/** The game as the server gives it to user. */
	GameActivity state(String user) {
		// A GameActivity that is never started, used only as the holder that getGame fills with
		// the server's view of the game for user.
		GameActivity v = new GameActivity();
		v.matchId = id;
		v.userName = user;
		assertTrue(ServerApi.getGame(v));
		return v;
	}

	/** A move by user through ServerApi: a hand card and a table card that make 15, else a drop. */
	void move(String user) {
		GameActivity v = state(user);
		ArrayList hand = v.cardsPlayer, table = v.tableCards, took = new ArrayList();
		// Takes the first hand and table pair whose values make 15, a card's value being ordinal %
		// 10 + 1; for example ordinals 4 and 19 give 4 + 9 + 2 = 15. The took.isEmpty() check
		// keeps took at two cards.
		for (Object h : hand)
			for (Object t : table)
				if (took.isEmpty() && ((Carta) h).ordinal() % 10 + ((Carta) t).ordinal() % 10 + 2 == 15) {
					took.add(h);
					took.add(t);
				}
		// Without a pair the first hand card is dropped onto the table; with one, the hand card
		// leaves the hand and its partner leaves the table.
		Object h = took.isEmpty() ? hand.get(0) : took.get(0);
		hand.remove(h);
		if (took.isEmpty())
			table.add(h);
		else
			table.remove(took.get(1));
		// The third argument is "1" exactly when the move leaves the table empty, and the server
		// must answer "1".
		assertEquals("1", ServerApi.submitMove(id, user, table.isEmpty() ? "1" : "0", ServerApi.encodeOpponentCards(hand), "",
				ServerApi.encodeOpponentCards(table), ServerApi.encodeOpponentCards(took)));
	}

	static CardImageView card(ArrayList cards, int i) {
		return (CardImageView) cards.get(i);
	}

	static void touch(GameActivity g, CardImageView card) {
		// The event goes straight to the tapete at the card's centre, as a finger press on that
		// card would.
		Rect r = card.rect;
		g.tapete.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
	}

	static void click(Activity a, int view) {
		a.findViewById(view).performClick();
	}

	static String text(Activity a, int view) {
		return ((TextView) a.findViewById(view)).getText().toString();
	}

	static boolean polling() {
		// True while any thread is running code in a class whose name ends with
		// .TurnPollingRunnable, which is how the tests see whether the screen is polling.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement e : stack)
				if (e.getClassName().endsWith(".TurnPollingRunnable"))
					return true;
		return false;
	}

	@Test
	public void showsHandTableFaceDownOpponentNamesScoresAndTurn() {
		newGame(21, 1);
		// Cleared before opening, so the playback from opening is the only one counted.
		shadowOf(ViewUtils.soundPool).clearPlayed();
		GameActivity g = open("bea"), s = state("bea");
		assertEquals(s.cardsPlayer, g.cardsPlayer);
		assertEquals(s.tableCards, g.tableCards);
		assertEquals(s.cardsOpponent, g.cardsOpponent);
		Tapete t = g.tapete;
		assertEquals(3, t.getHandCards().size());
		assertEquals(4, t.getTableCards().size());
		assertEquals(3, t.opponentHand.size());
		// Opponent's hand on top, the table below it, my hand at the bottom.
		assertTrue(card(t.opponentHand, 0).rect.bottom < card(t.getTableCards(), 0).rect.top);
		assertTrue(card(t.getTableCards(), 0).rect.bottom < card(t.getHandCards(), 0).rect.top);
		// Cleared so the draw below must load the card back image again for the next assertion to
		// pass.
		ViewUtils.backBitmap = null;
		t.draw(new Canvas(Bitmap.createBitmap(t.width, t.height, Bitmap.Config.ARGB_8888)));
		assertNotNull(ViewUtils.backBitmap);
		assertEquals("bea", text(g, R.id.textView2));
		assertEquals("ana", text(g, R.id.textView3));
		assertEquals("0", text(g, R.id.TextView22));
		assertEquals("0", text(g, R.id.TextView13));
		assertEquals(g.getString(R.string.tuTurno), text(g, R.id.textView4));
		assertEquals(View.VISIBLE, g.findViewById(R.id.ImageView01).getVisibility());
		assertEquals(View.INVISIBLE, g.findViewById(R.id.imageView2).getVisibility());
		// The turn sound plays once per turn change, not on every refresh.
		new UiRefreshRunnable(g).run();
		assertEquals(1, shadowOf(ViewUtils.soundPool).getResourcePlaybacks(R.raw.carta).size());
	}

	@Test
	public void touchesToggleCardsAndTheMoveButtonsShowWithAHandCard() {
		newGame(21, 1);
		GameActivity g = open("bea");
		// Cleared after opening so only the touches count: five touches below, five playbacks.
		shadowOf(ViewUtils.soundPool).clearPlayed();
		View buttons = g.findViewById(R.id.FrameLayout1);
		ArrayList hand = g.tapete.getHandCards(), table = g.tapete.getTableCards();
		touch(g, card(table, 0));
		assertTrue(card(table, 0).isChecked());
		assertEquals(View.INVISIBLE, buttons.getVisibility());
		// Touching a second hand card unchecks the first, so one hand card at most stays selected.
		touch(g, card(hand, 0));
		touch(g, card(hand, 1));
		assertFalse(card(hand, 0).isChecked());
		assertTrue(card(hand, 1).isChecked());
		assertEquals(View.VISIBLE, buttons.getVisibility());
		// Touching the table keeps the hand card selected.
		touch(g, card(table, 1));
		assertTrue(card(hand, 1).isChecked() && card(table, 0).isChecked() && card(table, 1).isChecked());
		assertEquals(View.VISIBLE, buttons.getVisibility());
		touch(g, card(hand, 1));
		assertFalse(card(hand, 1).isChecked());
		assertEquals(View.INVISIBLE, buttons.getVisibility());
		assertEquals(5, shadowOf(ViewUtils.soundPool).getResourcePlaybacks(R.raw.carta).size());
	}

	@Test
	public void captureChecksTheSelectionThenSendsItAndAnEmptyTableIsAnEscoba() {
		// Seed 58: my first card (3) and the whole table (9, 1, 1, 1) make 15.
		newGame(21, 58);
		GameActivity g = open("bea");
		ArrayList hand = g.tapete.getHandCards(), table = g.tapete.getTableCards();
		String[] errors = { "Tienes que seleccionar una de tus cartas", "Tienes que seleccionar alguna carta de la mesa",
				"La suma no es correcta. Las cartas deben sumar 15" };
		// Each pass adds one piece to the selection and expects the next error: nothing selected,
		// then a hand card without table cards, then the 3 with only the 9, which makes 12.
		for (int i = 0; i < 3; i++) {
			if (i > 0)
				touch(g, card(i == 1 ? hand : table, 0));
			click(g, R.id.buttonRecoger);
			String error = errors[i];
			waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		}
		// Adding the other three table cards brings the sum to 3 + 9 + 1 + 1 + 1 = 15.
		for (int i = 1; i < 4; i++)
			touch(g, card(table, i));
		click(g, R.id.buttonRecoger);
		waitFor(() -> text(g, R.id.TextView84).equals("1"));
		GameActivity s = state("bea");
		assertEquals("ana", s.ownerName);
		// Five cards taken, the hand card and the four table cards, and one escoba for clearing
		// the table; the server then has ana as ownerName.
		assertEquals(5, s.playerScore.getCardCount());
		assertEquals(1, s.playerScore.getEscobaCount());
		assertEquals(s.cardsPlayer, g.cardsPlayer);
		assertTrue(g.tapete.getTableCards().isEmpty());
		assertEquals(g.getString(R.string.turnoOponente), text(g, R.id.textView4));
		assertEquals(1, shadowOf((View) g.findViewById(R.id.imageEscoba)).getAnimations().size());
	}

	@Test
	public void dropPutsTheSelectedCardOnTheTableAndPassesTheTurn() {
		newGame(21, 1);
		GameActivity g = open("bea");
		Object dropped = g.cardsPlayer.get(0);
		touch(g, card(g.tapete.getHandCards(), 0));
		click(g, R.id.buttonTirar);
		// The dropped card grows the table from four cards to five.
		waitFor(() -> g.tapete.getTableCards().size() == 5);
		GameActivity s = state("bea");
		assertEquals("ana", s.ownerName);
		assertEquals(2, s.cardsPlayer.size());
		assertFalse(s.cardsPlayer.contains(dropped));
		assertTrue(s.tableCards.contains(dropped));
		assertEquals(2, g.tapete.getHandCards().size());
		assertEquals(View.INVISIBLE, g.findViewById(R.id.FrameLayout1).getVisibility());
		assertEquals(View.VISIBLE, g.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void aMoveTheServerRefusesIsReportedAndTheServersGameShownAgain() {
		// Seed 58: my first card and the whole table make 15.
		newGame(21, 58);
		GameActivity g = open("bea");
		move("bea");	// played elsewhere meanwhile: the server now waits for ana
		touch(g, card(g.tapete.getHandCards(), 0));
		for (int i = 0; i < 4; i++)
			touch(g, card(g.tapete.getTableCards(), i));
		click(g, R.id.buttonRecoger);
		// The refused capture shows one toast, and the screen then has started false and the
		// server's game, whose table holds five cards.
		waitFor(() -> ShadowToast.shownToastCount() == 1 && !g.started && g.tableCards.size() == 5);
		touch(g, card(g.tapete.getHandCards(), 0));
		click(g, R.id.buttonTirar);
		// A drop is refused the same way, bringing the toasts to two.
		waitFor(() -> ShadowToast.shownToastCount() == 2 && !g.started && g.tableCards.size() == 5);
		assertEquals(g.getString(R.string.errorGeneral), ShadowToast.getTextOfLatestToast());
		assertEquals(state("bea").cardsPlayer, g.cardsPlayer);
	}

	@Test
	public void pollingShowsTheOpponentsMoveAndStopsWithTheScreen() {
		newGame(21, 1);
		GameActivity g = open("ana");
		assertEquals(g.getString(R.string.turnoOponente), text(g, R.id.textView4));
		// The move is made on the server, so only polling can bring it to ana's screen.
		move("bea");
		waitFor(() -> text(g, R.id.textView4).equals(g.getString(R.string.tuTurno)));
		assertEquals(5, g.tapete.getTableCards().size());
		assertTrue(polling());
		// Destroying the screen must end the polling thread.
		screens.remove(0).pause().stop().destroy();
		waitFor(() -> !polling());
	}

	@Test
	public void theLastMoveOfARoundShowsTheResultPanelOnce() {
		newGame(21, 1);
		// Thirty-four moves leave bea one card to drop from the screen and ana one to play after
		// it, 36 moves in all, which end the round.
		for (int i = 0; i < 34; i++)
			move(i % 2 == 0 ? "bea" : "ana");
		GameActivity g = open("bea");
		touch(g, card(g.tapete.getHandCards(), 0));
		click(g, R.id.buttonTirar);
		waitFor(() -> g.tapete.getHandCards().isEmpty());
		move("ana");
		View panel = g.findViewById(R.id.frameLayoutV2);
		waitFor(() -> panel.getVisibility() == View.VISIBLE);
		GameActivity s = state("bea");
		assertEquals("Ronda 1", text(g, R.id.TextView31));
		// Both players' card counts together cover all forty cards of the round.
		assertEquals(40, Integer.parseInt(text(g, R.id.TextView09)) + Integer.parseInt(text(g, R.id.TextView26)));
		assertEquals(s.resultFooter, text(g, R.id.TextView16));
		// The round's end also writes log lines under this tag.
		assertFalse(ShadowLog.getLogsForTag("[RevMob]").isEmpty());
		click(g, R.id.buttonCerrar);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		// Closing the panel and refreshing again must not reopen it, so it shows once per round.
		new UiRefreshRunnable(g).run();
		assertEquals(View.INVISIBLE, panel.getVisibility());
	}

	@Test
	public void gameOverAndAbandonmentOpenTheEndScreen() {
		newGame(1, 4);
		for (int i = 0; i < 36; i++)
			move(i % 2 == 0 ? "bea" : "ana");
		// Seed 4: ana takes the round 4 - 0 and with it the game.
		assertEquals("1", state("bea").gameStatus);
		// The finished game closes the screen and starts FinActivity, built next from that intent.
		assertTrue(open("bea").isFinishing());
		FinActivity fin = Robolectric.buildActivity(FinActivity.class, TestSupport.nextStarted()).setup().get();
		assertEquals("bea", text(fin, R.id.textView2));
		assertEquals("0", text(fin, R.id.textView3));
		assertEquals("ana", text(fin, R.id.textView4));
		assertEquals("4", text(fin, R.id.textView5));
		assertEquals(fin.getString(R.string.perdiste), text(fin, R.id.textView1));
		// textView6 stays gone for a game ended by points and is shown for the abandonment below.
		assertEquals(View.GONE, fin.findViewById(R.id.textView6).getVisibility());
		click(fin, R.id.button1);
		assertEquals(PartidasActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

		// A second game on the same server, with bea's first move made before ana abandons.
		id = ServerApi.createGame("ana", "bea");
		move("bea");
		// ana abandons: bea wins.
		assertEquals("1", ServerApi.respondGame(id, "bea", "0", "1"));
		open("bea");
		fin = Robolectric.buildActivity(FinActivity.class, TestSupport.nextStarted()).setup().get();
		assertEquals(View.VISIBLE, fin.findViewById(R.id.textView6).getVisibility());
		assertEquals(fin.getString(R.string.ganaste), text(fin, R.id.textView1));
	}

	@Test
	public void reloadScorePanelAndSoundButtons() {
		newGame(21, 1);
		GameActivity g = open("bea");
		move("bea");
		click(g, R.id.buttonReload);
		// The reload uses the screen's progress dialog, which is no longer showing by this
		// assertion.
		assertSame(g.progressDialog, ShadowDialog.getLatestDialog());
		assertFalse(g.progressDialog.isShowing());
		// bea's move, made through ServerApi, reaches the screen through the reload and turns the
		// label to the opponent's turn.
		waitFor(() -> text(g, R.id.textView4).equals(g.getString(R.string.turnoOponente)));
		View panel = g.findViewById(R.id.scorePanel);
		click(g, R.id.buttonScores);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(g, R.id.buttonScores);
		assertEquals(View.GONE, panel.getVisibility());
		ImageButton sound = (ImageButton) g.findViewById(R.id.buttonSound);
		// Muting saves the setting, swaps the icon and sets the music stream to zero; a second
		// click restores the setting and the icon.
		click(g, R.id.buttonSound);
		assertFalse(PrefsStore.isVolume(g));
		assertEquals(R.drawable.volumenoff, shadowOf(sound.getDrawable()).getCreatedFromResId());
		assertEquals(0, g.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		click(g, R.id.buttonSound);
		assertTrue(PrefsStore.isVolume(g));
		assertEquals(R.drawable.volumen, shadowOf(sound.getDrawable()).getCreatedFromResId());
	}
}
