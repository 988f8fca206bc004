/*
 * Background loop that wakes every five seconds until the activity is finished. It refreshes the
 * game only while the opponent owns the turn, gameStatus is not "1" and started is false.
 */
package com.syvilor.onlineescoba;

final class TurnPollingRunnable implements Runnable {
	TurnPollingRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		while (!activity.finished){
			
			
			try{
				
				// espera de 5 segundos
				Thread.sleep(5000);
			}catch(Exception e){
			}
	  	
			try{
				System.out.println("TIMER");
				if (!activity.gameStatus.equals("1") && !activity.started){

					if (activity.ownerName.equals(activity.opponentName))
						activity.refreshGame();
				}
			}catch(Exception e){
			}
		}	
		
	}
	
	final GameActivity activity;
	

}
