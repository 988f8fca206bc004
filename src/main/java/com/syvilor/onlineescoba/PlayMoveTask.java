/*
 * Validates and submits a move in three phases that share this task's string fields. onPreExecute
 * runs on the UI thread: it checks the checked cards, sets errorMessage, and on success encodes
 * the card groups. doInBackground applies the move locally through ApplyMoveResultRunnable and
 * sends it to the server. onPostExecute then picks a path from errorMessage and serverResponse.
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

final class PlayMoveTask extends AsyncTask {
	PlayMoveTask(GameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Does nothing unless validation left errorMessage empty. The local hand and table update is
	 * queued to the UI thread before the network call, so the screen already shows the move when
	 * the reply arrives. Returns null; the reply is kept in serverResponse.
	 */
	private String[] sendMove(){

		try{

			if(errorMessage.length() == 0){
				
				activity.runOnUiThread(new ApplyMoveResultRunnable(this));
				
				// Passes the match id and stored username along with the five strings encoded in
				// onPreExecute.
				serverResponse = ServerApi.submitMove(activity.matchId, PrefsStore.getUsername(activity), allTableSelected, unselectedHandCards, 
									opponentCards, unselectedTableCards, selectedCards);
			}



		}catch(Exception e){
		}
      

		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return sendMove();
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			super.onPostExecute(result);
			
			// A validation error shows as a toast. A server reply of "1" closes the result panel,
			// refreshes the game and clears started. Any other reply, or none, shows an error and
			// reloads the server's game in place of the move applied locally.
			if (errorMessage.length() > 0){
				activity.runOnUiThread(new ShowToastRunnable(this));
			 
			}else if ("1".equals(serverResponse)){
				
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run() {

						FrameLayout frame=(FrameLayout)activity.findViewById(R.id.frameLayoutV2);
						frame.setVisibility(FrameLayout.INVISIBLE);
					}
					
				});
				
				
				// started is cleared so TurnPollingRunnable can poll again once the opponent holds
				// the turn.
				activity.refreshGame();
				activity.started=false;
				
			}else{
				
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						Toast.makeText(activity.getApplicationContext(), R.string.errorGeneral, Toast.LENGTH_LONG).show();
					}
					
				});
				
				activity.refreshGame();
				activity.started=false;
				
			}
			
		}catch (Exception e) {
			
		}
	}

	@Override
	protected final void onPreExecute() {
		
		try{
			// Rules are checked in order and the first failure sets the message: at least one
			// checked hand card, then at least one checked table card, then checked values
			// totalling exactly 15.
			ArrayList handCards = activity.tapete.getHandCards();
			ArrayList tableCards = activity.tapete.getTableCards();
			
			ArrayList recogidas = new ArrayList();
			CardImageView card;
			
			boolean marcadas=false;
			
			for (int i=0; i<handCards.size(); i++){
				card = (CardImageView)handCards.get(i);
				if (card.isChecked()){
					recogidas.add(card);
					marcadas=true;
				}
			}

			if (!marcadas)
				errorMessage = "Tienes que seleccionar una de tus cartas";
			else{
				
				boolean marcadasmesa=false;
				int suma=0;
				
				
				
				for (int i=0; i<tableCards.size(); i++){
					card = (CardImageView)tableCards.get(i);
					if (card.isChecked()){
						marcadasmesa=true;
						recogidas.add(card);
					}
				}
				
				if (!marcadasmesa)
					errorMessage = "Tienes que seleccionar alguna carta de la mesa";
				else{
					
					// Every checked card counts, including more than one from the hand. For
					// example, hand 7 with table 5 and 3 gives 15 and passes, while hand 7 with
					// table 5 alone gives 12 and fails.
					for (int i=0; i<recogidas.size(); i++){
						card = (CardImageView)recogidas.get(i);
						suma=card.getValue()+suma;
						
					}

					if (suma != 15)
						errorMessage = "La suma no es correcta. Las cartas deben sumar 15";
					else
						errorMessage = "";
				}
				
			}
			
			// Each encoded list is rebuilt from tapete. selectedCards lists checked hand cards
			// before checked table cards.
			if(errorMessage.length() == 0){
				
				ArrayList cards = new ArrayList();
				
				for (int i=0; i<activity.tapete.getHandCards().size(); i++){
					CardImageView tmpCard = (CardImageView)activity.tapete.getHandCards().get(i);
					if (tmpCard.isChecked()){

						cards.add(tmpCard);
					}
				}
				for (int i=0; i<activity.tapete.getTableCards().size(); i++){
					CardImageView tmpCard = (CardImageView)activity.tapete.getTableCards().get(i);
					if (tmpCard.isChecked()){

						cards.add(tmpCard);
					}
				}
				
				selectedCards = ServerApi.encodeCards(cards);
				
				ArrayList cards1 = new ArrayList();
				
				for (int i=0; i<activity.tapete.getHandCards().size(); i++){
					CardImageView tmpCard = (CardImageView)activity.tapete.getHandCards().get(i);
					if (!tmpCard.isChecked()){
						
						cards1.add(tmpCard);
					}
				}
				
				unselectedHandCards = ServerApi.encodeCards(cards1);
				
				// Starts at "1" and drops to "0" if any table card is left unchecked. For example,
				// a table of 5 and 3 with both checked stays "1".
				allTableSelected = "1";
				
				for (int i=0; i<activity.tapete.getTableCards().size(); i++){
					CardImageView tmpCard = (CardImageView)activity.tapete.getTableCards().get(i);
					if (!tmpCard.isChecked()){
						allTableSelected = "0";
					}
				}
				
				
				// Taken from the activity's opponent cards rather than from tapete, with no
				// filtering by checked state.
				opponentCards = ServerApi.encodeOpponentCards(activity.cardsOpponent);
				
				ArrayList cards2 = new ArrayList();
				
				for (int i=0; i<activity.tapete.getTableCards().size(); i++){
					CardImageView tmpCard = (CardImageView)activity.tapete.getTableCards().get(i);
					if (!tmpCard.isChecked()){

						cards2.add(tmpCard);
					}
				}
				
				// ApplyMoveResultRunnable decodes this and unselectedHandCards to rebuild the
				// table and hand.
				unselectedTableCards = ServerApi.encodeCards(cards2);

			}

		}catch(Exception e){
		}
	}
	
	String opponentCards;
	String unselectedHandCards;
	String allTableSelected;
	String unselectedTableCards;
	String selectedCards;
	
	String serverResponse;
	/**
	 * Empty means the selection passed validation. Any other text is the message ShowToastRunnable
	 * displays.
	 */
	String errorMessage;

	final GameActivity activity;
	
	
}
