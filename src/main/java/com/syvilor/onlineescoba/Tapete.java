/*
 * Game table view that lays out and draws the player's hand, the opponent's hand and the table
 * cards, and handles card selection. setActivity must come first, because it supplies the
 * GameActivity and the screen size. Each layout method then rebuilds one CardImageView list from
 * the activity's cards and gives each card a rect; nothing is drawn until the view is invalidated.
 * onDraw paints each list into those rects, with opponent cards face down. onTouchEvent hit-tests
 * the table and hand cards and shows the accept frame while a hand card is selected.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class Tapete extends View {
	/**
	 * Set by setActivity from the display size in pixels; the layouts centre on width/2 and place
	 * rows relative to height or height/2.
	 */
	int width;
	int height;
	/**
	 * Supplies the card lists and ids; the layout methods dereference it, so it must be set
	 * through setActivity before they run.
	 */
	GameActivity activity;
	Paint paint = new Paint();
	Context context;
	ArrayList cards;
	private int touching;
	/**
	 * CardImageView objects rebuilt by layoutPlayerHand; each rect is used both for drawing and
	 * for hit tests.
	 */
	ArrayList playerHand;
	/**
	 * Rebuilt by layoutTable; its selection state decides whether a deselected hand card is
	 * selected again.
	 */
	ArrayList tableCards;
	/**
	 * Rebuilt by layoutOpponentHand; drawn only with the shared card back.
	 */
	ArrayList opponentHand;
	

	  public Tapete(Context theContext) {
	    super(theContext);
	    context = theContext;
	    cards = new ArrayList();
	    playerHand= new ArrayList();
	    tableCards= new ArrayList();
	    opponentHand= new ArrayList();


	    // Both constructors set the same flags, so views created in code and from XML draw alike.
	    paint.setAntiAlias(false);
	    paint.setFilterBitmap(false);
	    paint.setDither(true);
	  }

	  public Tapete(Context theContext, AttributeSet attrs) {
	    super(theContext, attrs);
	    context = theContext;
	    cards = new ArrayList();
	    playerHand= new ArrayList();
	    tableCards= new ArrayList();
	    opponentHand= new ArrayList();


	    paint.setAntiAlias(false);
	    paint.setFilterBitmap(false);
	    paint.setDither(true);
	  }


	  /**
	   * Replaces the old hand views with one new CardImageView per entry of getUserCards(). Each
	   * gets a rect in a single centred row along the bottom edge.
	   */
	  public final void layoutPlayerHand()
	  {
		  
		  playerHand.clear();
		  int totalNumber=activity.getUserCards().size();
		  
		  for(int index=0;index<activity.getUserCards().size();index++)
		  {			  
			  CardImageView card_iv = new CardImageView(context, ((Carta)activity.getUserCards().get(index)), activity);

			  playerHand.add(card_iv);
			  
			  int width=(int)getResources().getDimension(R.dimen.width_carta); 
			  
			  int height=(int)getResources().getDimension(R.dimen.height_carta); 
			  
			  int x=0;
			  int y=0;
			  
			  int layout_width=this.width/2;
			  int sep=(int)getResources().getDimension(R.dimen.sep);  
			  
			  
			  
			  // Example with 3 cards, width 60, sep 10, layout_width 240: odd branch, multipliers
			  // 1, 0, -1 give x=140, 210, 280. With 2 cards the even branch gives 175 and 245,
			  // leaving the gap at the centre.
			  if(totalNumber%2 == 0)
	        	{
				 x=layout_width-(sep/2+width)-(sep+width)*((totalNumber-(index+2)-index)/2);
	        	}
	        	else
	        	{
	        		
	        		x=layout_width-(width/2)-(sep+width)*((totalNumber-(index+1)-index)/2);
	        	}
				  
				
				int sepMargen=(int)getResources().getDimension(R.dimen.margeny);


				// Bottom edge sits margeny pixels above the display height.
				y=this.height-height+0-sepMargen;

				
				card_iv.rect=new Rect(x, y, x+width, y+height);
				
		  }
		  
	  }
	  
	  public final void setActivity(GameActivity activity)
	  {
		  this.activity=activity;
		  
		  // The display size, not the view's measured size, so rects match the screen only while
		  // the view covers it from the origin.
		  width=this.activity.getWindowManager().getDefaultDisplay().getWidth();
		  height=this.activity.getWindowManager().getDefaultDisplay().getHeight();
		  
	  }
	  
	  /**
	   * Built from getOpponentCards() at the oponente size. These cards are drawn face down in
	   * onDraw and top-aligned at margeny_oponente.
	   */
	  public final void layoutOpponentHand()
	  {
		  
		  opponentHand.clear();
		  int totalNumber=activity.getOpponentCards().size();
		  
		  for(int index=0;index<activity.getOpponentCards().size();index++)
		  {			  
			  CardImageView card_iv = new CardImageView(context, ((Carta)activity.getOpponentCards().get(index)), activity);
			  opponentHand.add(card_iv);
			  
			  // Opponent cards use their own size but the same sep and centring formula as the
			  // hand.
			  int width=(int)getResources().getDimension(R.dimen.width_oponente); 
			  
			  int height=(int)getResources().getDimension(R.dimen.height_oponente); 
			  
			  int x=0;
			  int y=0;
			  
			  int layout_width=this.width/2;
			  int sep=(int)getResources().getDimension(R.dimen.sep);  
			
			  
			  if(totalNumber%2 == 0)
	        	{
				x=layout_width-(sep/2+width)-(sep+width)*((totalNumber-(index+2)-index)/2);
	        	}
	        	else
	        	{
	        		
	        		x=layout_width-(width/2)-(sep+width)*((totalNumber-(index+1)-index)/2);
	        	}
				  
				
				int sepMargen=(int)getResources().getDimension(R.dimen.margeny_oponente);

				
				y=sepMargen;
				
				card_iv.rect=new Rect(x, y, x+width, y+height);

		  }
		  
	  }
	  
	/**
	 * Lays out the table cards in up to three rows around heightLayout-sepMargen. Up to 4 cards
	 * use one row, 5 to 8 use rows of 4, 9 to 10 use rows of 5, and more use rows of 6. Cards
	 * shrink past 8 and past 10.
	 */
	public final void layoutTable()
	{
		
		tableCards.clear();
        //Table cards
        
        int totalNumber=activity.getTableCards().size();
        
        for(int index=0;index<activity.getTableCards().size();index++)
        {
        
			  CardImageView card_iv = new CardImageView(context, ((Carta)activity.getTableCards().get(index)), activity);
			  tableCards.add(card_iv);


			  int width=(int)getResources().getDimension(R.dimen.width_carta); 
			  int height=(int)getResources().getDimension(R.dimen.height_carta); 


		        int x=0;
		        int y=0;
		        
		        int layout_width=this.width/2;
		    	int sep=(int)getResources().getDimension(R.dimen.sep);  


		
				
				
				if(totalNumber>8)
				{
		        	sep=(int)getResources().getDimension(R.dimen.sep_8);     	
		 			width=(int)getResources().getDimension(R.dimen.width_mesa_8);
		 			height=(int)getResources().getDimension(R.dimen.height_mesa_8);
	
				}
		    	
		        
		        // At 11 or more cards this overrides the _8 sizes just set, so the _10 values win.
		        if(totalNumber>10)
				{
		        	sep=(int)getResources().getDimension(R.dimen.sep_10);     	
		 			width=(int)getResources().getDimension(R.dimen.width_mesa_10);
		 			height=(int)getResources().getDimension(R.dimen.height_mesa_10);
	
				}
		        
		    	int heightLayout=this.height/2;
		    	
		        int sepMargen=(int)getResources().getDimension(R.dimen.margeny_mesa);


				
				if(totalNumber<=4)
				{
					
					y=heightLayout-sepMargen-(height/2);
					
					 if(totalNumber%2 == 0)
			        	{
						x=layout_width-(sep/2+width)-(sep+width)*((totalNumber-(index+2)-index)/2);
			        	}
			        	else
			        	{
			        		
			        		x=layout_width-(width/2)-(sep+width)*((totalNumber-(index+1)-index)/2);
			        	}
					
				
				}
				else if(totalNumber<=8)
				{
					// The top row is always a full row of four, so its x uses the constant 4
					// instead of totalNumber.
					if(index<4)
					{
						y=heightLayout-sepMargen-height-(sep/2);
						
						x=layout_width-(sep/2+(width))-(sep+(width))*((4-(index+2)-index)/2);
						
					}
					else if(index>=4 && index<8)
					{
						
					
						
						y=heightLayout-sepMargen+(sep/2);
						
						
						if((totalNumber-4)%2 == 0)
			        	{
							
							 x=layout_width-(sep/2+(width))-(sep+(width))*((totalNumber-4-(index-4+2)-(index-4))/2);
							 
			        	}
			        	else
			        	{
			        		
			        		x=layout_width-(width/2)-(sep+(width))*((totalNumber-4-(index-4+1)-(index-4))/2);
			        	}
					
					}

				}
				else if(totalNumber<=10)
				{
					// With 9 or 10 cards the top row holds five, centred with the odd formula; the
					// rest go below.
					if(index<5)
					{
						y=heightLayout-sepMargen-height-(sep/2);
						
						x=layout_width-(width/2)-(sep+(width))*((5-(index+1)-index)/2);
						
					}
					else if(index>=5 && index<10)
					{
						
					
						
						y=heightLayout-sepMargen+(sep/2);
						
						
						// The lower row is centred on its own count, totalNumber-5.
						if((totalNumber-5)%2 == 0)
			        	{
							
							 x=layout_width-(sep/2+(width))-(sep+(width))*((totalNumber-5-(index-5+2)-(index-5))/2);
							 
			        	}
			        	else
			        	{
			        		
			        		x=layout_width-(width/2)-(sep+width)*((totalNumber-5-(index-5+1)-(index-5))/2);
			        	}
					
					}

				}
				else	
				{
					
					if(totalNumber<=12)
					{
						if(index<6)
						{
							y=heightLayout-sepMargen-height-(sep/2);
						}
						else
						{
						
							
							
							y=heightLayout-sepMargen+(sep/2);
						}
					}
					else
					{
						if(index<6)
						{
							// Three rows: the middle one is centred on heightLayout-sepMargen,
							// with the outer rows sep/2 above and below it.
							y=heightLayout-sepMargen-(height/2)-height-(sep/2);
						}
						else if(index>=6 && index<12)
						{
							y=heightLayout-sepMargen-(height/2);
								
						}
						else if(index>=12)
						{
							y=heightLayout-sepMargen+(height/2)+(sep/2);
						}
					}
					
					
					
					if(index<6)
					{

						x=layout_width-(sep/2+width)-(sep+width)*((6-(index+2)-index)/2);
					}
					else if(index>=6 && index<12)
					{
						int variation=index-6;
						
						// Past 12 cards the middle row is full, so it is centred as six.
						if(totalNumber>12)
						{
							x=layout_width-(sep/2+width)-(sep+width)*((6-(variation+2)-variation)/2);
						}
						else if((totalNumber-6)%2 == 0)
						{	
							 x=layout_width-(sep/2+(width))-(sep+(width))*((totalNumber-6-(variation+2)-variation)/2);
						}
						else
						{
			        		x=layout_width-(width/2)-(sep+(width))*((totalNumber-6-(variation+1)-variation)/2);
						}
						
					}
					else if(index>=12)
					{
						int variation=index-12;

						if((totalNumber-12)%2 == 0)
						{
							
							// The bottom row centres only the cards past index 12.
							x=layout_width-(sep/2+(width))-(sep+(width))*((totalNumber-12-(variation+2)-variation)/2);
							 
						}
						else
						{
			        		
							x=layout_width-(width/2)-(sep+(width))*((totalNumber-12-(variation+1)-variation)/2);
						}
					}

				}
				
				  
				// The rect is this method's only output; onDraw and onTouchEvent both read it.
				card_iv.rect=new Rect(x, y, x+width, y+height);

    		  
        }

		
	}
	
	public final void redraw()
	{
        // Only schedules a redraw; onDraw paints the current lists with their existing rects.
        invalidate();
	}
	
	/**
	 * Frees the bitmaps of the hand and table cards. Drawing a recycled bitmap throws, so onDraw
	 * must not run on these cards afterwards.
	 */
	public final void recycleBitmaps()
	{
		for(int index=0;index<playerHand.size();index++)
		{
			CardImageView card_iv = (CardImageView) playerHand.get(index);
			card_iv.getBitmap().recycle();
			
		}
		for(int index=0;index<opponentHand.size();index++)
		{
			opponentHand.get(index);
			
		}
		for(int index=0;index<tableCards.size();index++)
		{
			CardImageView card_iv = (CardImageView) tableCards.get(index);
			card_iv.getBitmap().recycle();
			
		}
		
		System.gc();
		Runtime.getRuntime().gc();

	}
	
	public final ArrayList getHandCards()
	{
		
		   
        // Returns the live list, so changes made by a caller affect drawing and touch handling.
        return playerHand;
		
	}

	public final ArrayList getTableCards()
	{
		
		   
		
        return tableCards;
		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
	
		 System.gc();
		  // Let the parent do whatever it needs to do first.
	    super.onDraw(canvas);
	    


	    
	    
	    for(int index=0;index<playerHand.size();index++)
	    {				
	    		
	    		CardImageView card_iv = (CardImageView) playerHand.get(index);
	    		
	    		
	    		// A null source rect scales the whole bitmap into the card's rect, so the bitmap
	    		// size need not match the layout size.
	    		canvas.drawBitmap(card_iv.getBitmap(), null,card_iv.rect,paint);
	    		
				if(card_iv.isChecked())
				{
					// The checked overlay is drawn over the card in the same rect.
					canvas.drawBitmap(ViewUtils.getCheckedBitmap(card_iv), null,card_iv.rect,paint);
					
				}	    		
	  
	    }
	    	
		for(int index=0;index<opponentHand.size();index++)
		{				
    		

			CardImageView card_iv = (CardImageView) opponentHand.get(index);
			
			// The card back is decoded once and shared
			if(ViewUtils.backBitmap==null)
			{
    	        BitmapFactory.Options options = new BitmapFactory.Options();
                ViewUtils.backBitmap = BitmapFactory.decodeResource(
                		card_iv.getResources(), R.drawable.reverso, options);
                
			}
    		
    		
    		
    		canvas.drawBitmap(ViewUtils.backBitmap, null, card_iv.rect, paint);
			

  
	    }
		
		
		// Table cards are painted last, so they cover anything they overlap.
		for(int index=0;index<tableCards.size();index++)
		{				
    		

			CardImageView card_iv = (CardImageView) tableCards.get(index);
			
    		
    		canvas.drawBitmap(card_iv.getBitmap(), null, card_iv.rect, paint);
						
			if(card_iv.isChecked())
			{
				Bitmap bitmap=ViewUtils.getCheckedBitmap(card_iv);
				canvas.drawBitmap(bitmap, null, card_iv.rect, paint);
				
			}	    
  
	    }
		
	 
		 
		
		 canvas.save();
		
		
		 
		 
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent motionEvent)
	{
		
		// Any exception, such as one from touching before setActivity, is swallowed and the event
		// is still consumed.
		try
		{
		touching=1;
		
		// Input is processed only when getOwnerName() differs from getMatchId(); otherwise the
		// event is consumed with no effect and no redraw.
		if((!activity.getOwnerName().equals(activity.getMatchId())))
		{
			
			
			if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
			{

				boolean checked=false;
				
				

				// handleTouch is called with false for table cards. checked ends true if any table
				// card is selected after the touch.
				for(int index=0;index<this.tableCards.size();index++)
			    {				
		    		

					CardImageView card_iv = (CardImageView) tableCards.get(index);
					
					if(card_iv.handleTouch(motionEvent.getX(),motionEvent.getY(),false))
					{
					    	   	   
						
						
					}
					
					if(card_iv.isChecked())
					{
						checked=true;
					}
					
			    }
				
				


		
		    
				// The accept control whose visibility follows the hand selection.
				FrameLayout frameAceptar=(FrameLayout)activity.findViewById(R.id.FrameLayout1); 
				
				
				boolean checkedPlayer=false;
				
				
				CardImageView checkedCard=null;
				boolean handled=false;
				
				
		       // checkedCard keeps the last hand card that was selected before its own
		       // handleTouch. handled is true if any handleTouch returned true. checkedPlayer is
		       // true if any hand card is selected afterwards.
		       for(int index=0;index<playerHand.size();index++){

		    	   CardImageView card_iv = (CardImageView) playerHand.get(index);
		    	   
		    	   
		    	   if(card_iv.isChecked())
		    	   {
			    	   checkedCard=card_iv;
		    		   
		    	   }
		    	   
		    	   if(card_iv.handleTouch(motionEvent.getX(),motionEvent.getY(),true))
		    	   {
		    		   handled=true;
		    		   
		    	   }
		    	   
		    	   
		    	   if(card_iv.isChecked())
		    	   {
		    		   checkedPlayer=true;
		    		   
		    	   }
		    	   
		       }
		       
		       
		       // A table card is selected but the hand card got deselected: select it again
		       if(checked && !checkedPlayer && !handled &&  checkedCard != null)
		       {
			       checkedCard.select();
		    	   checkedPlayer=true;

		    	   
		       }
		       


		       // The accept frame is visible exactly when a hand card ends up selected.
		       if(checkedPlayer==true)
		       {

		    	   frameAceptar.setVisibility(View.VISIBLE);


		       }
		       else
		       {
		    	   frameAceptar.setVisibility(View.INVISIBLE);

		    	   
		       }
		       
			}
			// Redraws after every action that passes the check above, not only ACTION_DOWN.
			invalidate();
		}
		
		
		}
		catch (Exception e) {
		}
		

	  // Returning true consumes every event, so the view receives the whole gesture.
	  return true;
	    	
	}
}
