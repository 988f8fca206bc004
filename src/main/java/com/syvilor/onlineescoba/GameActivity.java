package com.syvilor.onlineescoba;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

/**
 * The game screen, opened with the game id in the "partida" extra. The server's view of the game is
 * loaded into these fields off the UI thread, then Tapete and UiRefreshRunnable show it.
 */
public class GameActivity extends Activity {
	String matchId;
	String userName;
	String opponentName = "";
	/** Whose turn it is, as a user name. */
	String ownerName = "";
	String lastTurnOwner = "";
	String gameStatus = "0";
	String roundOver = "0";
	String abandonFlag = "0";
	boolean resultShown;
	boolean escobaShown;
	boolean started;
	boolean finished;
	ArrayList cardsPlayer = new ArrayList();
	ArrayList cardsOpponent = new ArrayList();
	ArrayList tableCards = new ArrayList();
	PlayerScore playerScore = new PlayerScore(0, 0, 0, 0, 0, "");
	PlayerScore opponentScore = new PlayerScore(0, 0, 0, 0, 0, "");
	String resultRow1, resultRow2, resultRow3, resultRow4, resultRow5;
	String resultRow6, resultRow7, resultRow8, resultRow9, resultRow10;
	String resultHeader, resultFooter;
	ImageView imageViewTop;
	ImageView imageViewBottom;
	Tapete tapete;
	ProgressDialog progressDialog;
	AudioManager audioManager;
	Chartboost chartboost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		matchId = getIntent().getStringExtra("partida");
		userName = PrefsStore.getUsername(this);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		ViewUtils.soundId = ViewUtils.soundPool.load(this, R.raw.carta, 1);
		initAds();

		tapete = (Tapete) findViewById(R.id.tapete);
		tapete.setActivity(this);

		findViewById(R.id.buttonRecoger).setOnClickListener(new PlayMoveClickListener(this));
		findViewById(R.id.buttonTirar).setOnClickListener(new SendMoveClickListener(this));
		findViewById(R.id.buttonCerrar).setOnClickListener(new HideResultPanelClickListener(this));
		findViewById(R.id.buttonReload).setOnClickListener(new ReloadClickListener(this));
		findViewById(R.id.buttonScores).setOnClickListener(new ToggleClickListener(this));
		ImageButton sound = (ImageButton) findViewById(R.id.buttonSound);
		sound.setImageResource(PrefsStore.isVolume(this) ? R.drawable.volumen : R.drawable.volumenoff);
		sound.setOnClickListener(new SoundToggleClickListener(this, sound));

		refreshGame();
		new Thread(new TurnPollingRunnable(this)).start();
	}

	/**
	 * Asks the server for the game in the background and shows it on the UI thread. A failed
	 * request leaves the screen as it is.
	 */
	final void refreshGame() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (ServerApi.getGame(GameActivity.this)) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							finishTurn(GameActivity.this);
							new UiRefreshRunnable(GameActivity.this).run();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Lays the cards out again from the activity's lists and redraws them.
	 */
	static void finishTurn(GameActivity activity) {
		activity.tapete.layoutPlayerHand();
		activity.tapete.layoutOpponentHand();
		activity.tapete.layoutTable();
		activity.tapete.redraw();
	}

	final void reload() {
		runOnUiThread(new ProgressDialogRunnable(this));
		runOnUiThread(new HideProgressRunnable(this));
	}

	final void toggleScores() {
		View panel = findViewById(R.id.scorePanel);
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	final void initAds() {
		chartboost = new Chartboost(this);
	}

	public final ArrayList getUserCards() {
		return cardsPlayer;
	}

	/**
	 * The opponent's hand, which Tapete draws face down.
	 */
	public final ArrayList getOpponentCards() {
		return cardsOpponent;
	}

	public final ArrayList getTableCards() {
		return tableCards;
	}

	public final String getOwnerName() {
		return ownerName;
	}

	public final String getMatchId() {
		return matchId;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the turn polling thread.
		finished = true;
		try {
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
			System.gc();
		} catch (Exception e) {
		}
	}
}
