/*
 * Redraws the game screen from the activity's fields. When gameStatus is "1", it opens FinActivity
 * with names, points, the abandon flag and a win or lose message, then finishes the activity.
 * Otherwise it shows the round result panel at most once per round, rewrites names, score
 * breakdowns and the turn indicator, plays a sound on a change of turn owner, and fades in the
 * escoba image when the table is empty. An exception silently stops the rest of the redraw.
 */
package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

final class UiRefreshRunnable implements Runnable {
	UiRefreshRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		try{
			if(activity.gameStatus.equals("1")){
				
				// Both point totals are passed as strings through String.valueOf.
				Intent i = new Intent(activity,FinActivity.class);
		    	
		    	i.putExtra("user",activity.userName);
		    	i.putExtra("oponente",activity.opponentName);
		    	i.putExtra("puntos",String.valueOf(activity.playerScore.getPoints()));
		    	i.putExtra("puntoso",String.valueOf(activity.opponentScore.getPoints()));
		    	i.putExtra("abandona",activity.abandonFlag);
		    	
		    	
		    	// A tie counts as a win, because perdiste is chosen only when the opponent has
		    	// strictly more points. For example, 21 against 21 gives ganaste, while 21 against
		    	// 22 gives perdiste.
		    	String ganador = activity.getString(R.string.ganaste);
		    	if(activity.opponentScore.getPoints() > activity.playerScore.getPoints())
		    		ganador = activity.getString(R.string.perdiste);
		    	
		    	
		    	i.putExtra("mensaje",ganador);
		    	
		    	
		    	activity.startActivity(i);
		    	// Closes the game screen right after the end screen is started.
		    	activity.finish();
				
			}
			else{
				
				if(activity.roundOver.equals("1")){
					
					// resultShown works as a once-per-round latch. The result panel is filled and
					// shown only on the first refresh that sees roundOver "1". The latch clears
					// again when roundOver is anything else.
					if(!activity.resultShown){
					
						// ads
						if (activity.ownerName.equals(activity.opponentName)){
							// When the opponent owns the turn, the interstitial is shown; for any
							// other owner, the fullscreen ad is shown.
							activity.chartboost.showInterstitial();
						}else{
							com.revmob.RevMob.start(activity).showFullscreen();
						}
						// Fills the panel with ten row texts, a header, a footer, both point
						// totals and both names before making the frame visible.
						FrameLayout frame = (FrameLayout)activity.findViewById(R.id.frameLayoutV2);
						
						TextView view1= (TextView)activity.findViewById(R.id.TextView09);
						view1.setText(activity.resultRow1);
						
						view1= (TextView)activity.findViewById(R.id.TextView26);
						view1.setText(activity.resultRow2);
						
						view1= (TextView)activity.findViewById(R.id.TextView10);
						view1.setText(activity.resultRow3);
						
						view1= (TextView)activity.findViewById(R.id.TextView19);
						view1.setText(activity.resultRow4);
						
						view1= (TextView)activity.findViewById(R.id.TextView06);
						view1.setText(activity.resultRow5);
						
						view1= (TextView)activity.findViewById(R.id.TextView11);
						view1.setText(activity.resultRow6);
						
						view1= (TextView)activity.findViewById(R.id.TextView04);
						view1.setText(activity.resultRow7);
						
						view1= (TextView)activity.findViewById(R.id.TextView18);
						view1.setText(activity.resultRow8);
						
						view1= (TextView)activity.findViewById(R.id.TextView17);
						view1.setText(activity.resultRow9);
						
						view1= (TextView)activity.findViewById(R.id.TextView24);
						view1.setText(activity.resultRow10);
						
						
						view1= (TextView)activity.findViewById(R.id.TextView31);
						view1.setText(activity.resultHeader);
						
						view1= (TextView)activity.findViewById(R.id.TextView16);
						view1.setText(activity.resultFooter);
						
						view1= (TextView)activity.findViewById(R.id.TextView32);
						view1.setText(Integer.valueOf(activity.playerScore.getPoints()).toString());
						view1= (TextView)activity.findViewById(R.id.TextView34);
						view1.setText(Integer.valueOf(activity.opponentScore.getPoints()).toString());
						view1= (TextView)activity.findViewById(R.id.TextView29);
						view1.setText(activity.userName);
						view1= (TextView)activity.findViewById(R.id.TextView15);
						view1.setText(activity.opponentName);
						
						frame.setVisibility(FrameLayout.VISIBLE);

						activity.resultShown = true;
					}
					
				}
				else{
					activity.resultShown=false;
				}
				
				// Names and both score breakdowns are written on every refresh, whatever the round
				// state: points, card count, oros count, seven count, escoba count and detail text
				// for each side.
				TextView view= (TextView)activity.findViewById(R.id.textView2);
				view.setText(activity.userName);
				view= (TextView)activity.findViewById(R.id.TextView12);
				view.setText(activity.opponentName);
				view= (TextView)activity.findViewById(R.id.textView3);
				view.setText(activity.opponentName);
				
				view= (TextView)activity.findViewById(R.id.TextView22);
				view.setText(Integer.valueOf(activity.playerScore.getPoints()).toString());
				view= (TextView)activity.findViewById(R.id.TextView75);
				view.setText(Integer.valueOf(activity.playerScore.getCardCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView74);
				view.setText(Integer.valueOf(activity.playerScore.getOrosCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView73);
				view.setText(Integer.valueOf(activity.playerScore.getSevenCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView84);
				view.setText(Integer.valueOf(activity.playerScore.getEscobaCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView71);
				view.setText(activity.playerScore.getDetailText());

				view= (TextView)activity.findViewById(R.id.TextView13);
				view.setText(Integer.valueOf(activity.opponentScore.getPoints()).toString());
				view= (TextView)activity.findViewById(R.id.TextView89);
				view.setText(Integer.valueOf(activity.opponentScore.getCardCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView87);
				view.setText(Integer.valueOf(activity.opponentScore.getOrosCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView77);
				view.setText(Integer.valueOf(activity.opponentScore.getSevenCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView85);
				view.setText(Integer.valueOf(activity.opponentScore.getEscobaCount()).toString());
				view= (TextView)activity.findViewById(R.id.TextView82);
				view.setText(activity.opponentScore.getDetailText());
				
				
				// Looked up again on each refresh and stored on the activity, where
				// ApplyMoveResultRunnable later sets the top image to turno.
				activity.imageViewTop = (ImageView)activity.findViewById(R.id.imageView2);
				activity.imageViewBottom = (ImageView)activity.findViewById(R.id.ImageView01);
				
				// On the opponent's turn the top image shows dturno and the bottom image is
				// hidden. If ownerName matches neither name, both images and textView4 keep their
				// previous state.
				view= (TextView)activity.findViewById(R.id.textView4);
				if (activity.ownerName.equals(activity.opponentName)){
					activity.imageViewTop.setImageResource(R.drawable.dturno);
					activity.imageViewTop.setVisibility(ImageView.VISIBLE);
					activity.imageViewBottom.setVisibility(ImageView.INVISIBLE);
					view.setText(R.string.turnoOponente);
				} else if (activity.ownerName.equals(activity.userName)){
					activity.imageViewTop.setVisibility(ImageView.INVISIBLE);
					activity.imageViewBottom.setVisibility(ImageView.VISIBLE);
					view.setText(R.string.tuTurno);
				}

				
				// lastTurnOwner detects a change of turn. On the first refresh after the owner
				// changes, ads are reinitialised, the escoba latch is reset, and the turn sound
				// plays once at full volume on both channels with no loop.
				if (!activity.ownerName.equals(activity.lastTurnOwner)){
					activity.initAds();
					activity.escobaShown=false;
					activity.lastTurnOwner=activity.ownerName;
					ViewUtils.soundPool.play(ViewUtils.soundId, 1f, 1f, 1, 0, 1f);
				}

				
				// Runs on every refresh while roundOver is "1", not only once per round.
				if (activity.roundOver.equals("1")){
					activity.initAds();
				}
				
				
				// An empty table outside a round end fades in imageEscoba once. escobaShown blocks
				// repeats until the turn owner changes.
				if (!activity.roundOver.equals("1") && activity.tableCards.size()==0 && !activity.escobaShown){
					// Set before the animation starts, so a refresh during the fade does not start
					// a second one.
					activity.escobaShown=true;
					
					// Fades from fully transparent to opaque over 1000 ms. The listener then hides
					// the view, so the image only flashes.
					AlphaAnimation alphaAnim = new AlphaAnimation(0,1);
					alphaAnim.setDuration(1*1000); // duration in milliseconds
					
					final ImageView imageView = (ImageView)activity.findViewById(R.id.imageEscoba);
					imageView.startAnimation(alphaAnim);
					alphaAnim.setAnimationListener(new HideViewAnimationListener(this, imageView));
				}
				
				
				
			}
		
		
		}catch(Exception e){
			
		}
	}
	
	final GameActivity activity;
	

}
