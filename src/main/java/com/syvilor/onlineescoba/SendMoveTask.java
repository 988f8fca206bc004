package com.syvilor.onlineescoba;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Card lists are encoded in onPreExecute on the UI thread, the move is sent in doInBackground, and
 * the reply is applied in onPostExecute.
 */
final class SendMoveTask extends AsyncTask {

	SendMoveTask(final GameActivity gameactivity) {
		super();
		activity = gameactivity;
	}

	private String[] sendMove() {
		try {
			// Queued on the UI thread before the submit, so the turn display does not wait for the
			// reply.
			activity.runOnUiThread(new UpdateTurnRunnable(this));
			serverResponse = ServerApi.submitMove(activity.matchId, PrefsStore.getUsername(activity), "0", remainingCards, opponentCards, tableCards, "");
		} catch(Exception exception) {
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] aobj) {
		return sendMove();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute(obj);
		try {
			// Only the exact reply "1" hides the frame and ends the turn. Any other reply, or none,
			// shows an error and reloads the server's game in place of the move applied locally.
			if(!"1".equals(serverResponse)) {
				activity.runOnUiThread(new NoOpGameRunnable(this));
				Toast.makeText(activity.getApplicationContext(), R.string.errorGeneral, Toast.LENGTH_LONG).show();
				activity.refreshGame();
				activity.started = false;
			} else
			{
				activity.runOnUiThread(new HideGameFrameRunnable(this));
				GameActivity.finishTurn(activity);
				activity.started = false;
			}
		}
		catch(Exception exception) {
		}
	}

	@Override
	protected final void onPreExecute() {
		try {
			ArrayList table = new ArrayList();
			// The new table starts with every table card.
			for(int i = 0; i < activity.tapete.getTableCards().size(); i++)
			{
				table.add(activity.tapete.getTableCards().get(i));
			}

			ArrayList hand = new ArrayList();
			for(int j = 0; j < activity.tapete.getHandCards().size(); j++)
            {
				// The checked hand card joins the new table; unchecked ones are sent as the
				// remaining hand.
				if(((CardImageView)activity.tapete.getHandCards().get(j)).isChecked())
				{
					table.add(activity.tapete.getHandCards().get(j));
                } else
                {
					hand.add(activity.tapete.getHandCards().get(j));
				}
            }

			remainingCards = ServerApi.encodeCards(hand);
			opponentCards = ServerApi.encodeOpponentCards(activity.cardsOpponent);
			tableCards = ServerApi.encodeCards(table);
		}
		catch(Exception exception) {
		}
	}

	final GameActivity activity;
	String tableCards;
	String opponentCards;
	String remainingCards;
	String serverResponse;
}
