/*
 * Draws two groups of card bitmaps on a custom view and passes touches to the bottom group. Each
 * element of firstRow and secondRow is cast to CardImageView. onDraw works out each card's
 * position from the list sizes and the width and height fields. It stores that position in the
 * card's rect and draws the bitmap there. onTouchEvent tests against those stored rects, so hit
 * tests use the positions from the last draw. Sizes are given in sp, so they scale with the user's
 * font-size setting.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class Pruebas extends View {
	/**
	 * Reference size for the layout: width/2 is the horizontal centre for every row, height/2 is
	 * the vertical centre for secondRow, and firstRow sits against height.
	 */
	int width;
	int height;  
	/**
	 * Shared by every drawBitmap call, so the flags set in the constructor apply to all cards.
	 */
	Paint paint= new Paint(); 
	 Context context;
	ArrayList cards;
	
	 /**
	  * Single centred row along the bottom edge; the only group that reacts to touches.
	  */
	 ArrayList firstRow;
	 /**
	  * Laid out in one to three rows grouped around a point 40sp above the vertical middle.
	  */
	 ArrayList secondRow;
	 
	
	  public Pruebas(Context context, AttributeSet attrs) 
	  {
		  super(context,attrs);
		  
		  this.context=context;
		  
		  cards= new ArrayList();	 
		  firstRow= new ArrayList();	 
		  secondRow= new ArrayList();	 
		 
		  		    		  
		  // Disable anti-aliasing and filtering, enable dithering
		  paint.setAntiAlias(false);
		  paint.setFilterBitmap(false);
		  paint.setDither(true);

	}






	@Override
	protected void onDraw(Canvas canvas) {
		 // Let the parent do whatever it needs to do first.
		super.onDraw(canvas);	
		
		
		 for(int i=0;i<firstRow.size();i++)
		 {
			 CardImageView cardImageView=(CardImageView)firstRow.get(i);
			 
			 int width=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 60, getResources().getDisplayMetrics());

			int height=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 93, getResources().getDisplayMetrics());
			int x=0;
			 int y=0;
			 
			 int widthLayout=this.width/2;

			 int sep=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 10, getResources().getDisplayMetrics());

			 
			 if(firstRow.size()%2 == 0)
	        	{
				// Even count: the two middle cards sit sep/2 either side of the centre. Example
				// with width 60, sep 10, widthLayout 240 and 4 cards: i=0 gives multiplier
				// (4-2-0)/2=1, x=240-65-70=105; then 175, 245, 315. The numerator n-2-2i is always
				// even here, so the division is exact even when negative.
				x=widthLayout-(sep/2+width)-(sep+width)*((firstRow.size()-(i+2)-i)/2);
	        	}
	        	else
	        	{
	        		
	        		// Odd count: the middle card is centred on widthLayout. Example with 3 cards,
	        		// width 60, sep 10, widthLayout 240: multipliers 1, 0, -1 give x=140, 210,
	        		// 280.
	        		x=widthLayout-(width/2)-(sep+width)*((firstRow.size()-(i+1)-i)/2);
	        	}
	        	
			 
			 int sepchecked=0;
			 
			 // A checked card is lifted 30sp above its neighbours.
			 if(cardImageView.isChecked())
			 {
				 sepchecked=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
						 30, getResources().getDisplayMetrics());

			 }
        	
        	int marginy=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 109, getResources().getDisplayMetrics());

        	// Bottom edge sits 109sp plus any lift above height.
        	y=this.height-height-sepchecked-marginy;
			
			// The rect is saved so onTouchEvent can hit-test against where the card was last
			// drawn.
			cardImageView.rect=new Rect(x, y, x+width, y+height);
			
			canvas.drawBitmap(cardImageView.getBitmap(), x, y, paint);
			
			 
			 
		 }
		 
		 for(int i=0;i<secondRow.size();i++)
		 {
			 CardImageView cardImageView=(CardImageView)secondRow.get(i);
			 
			 int width=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 60, getResources().getDisplayMetrics());

			int height=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 93, getResources().getDisplayMetrics());
			int x=0;
			 int y=0;
			 
			 int widthLayout=this.width/2;

			 int sep=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 10, getResources().getDisplayMetrics());
			 
			 
			 
			 int sepMargen=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					 40, getResources().getDisplayMetrics());

			 int heightLayout=this.height/2;

			 // Up to four cards form one row centred vertically on heightLayout-sepMargen.
			 if(secondRow.size()<=4)
			 {
				 
				 y=heightLayout-sepMargen-(height/2);
				 
				 
				 if(secondRow.size()%2 == 0)
		        	{
					x=widthLayout-(sep/2+width)-(sep+width)*((secondRow.size()-(i+2)-i)/2);
		        	}
		        	else
		        	{
		        		
		        		x=widthLayout-(width/2)-(sep+width)*((secondRow.size()-(i+1)-i)/2);
		        	}
			
			
			 }
			 else if(secondRow.size()<=8)
			 {
				 // With 5 to 8 cards the top row is always a full row of four, using the constant
				 // 4 in the even formula. The remaining cards form a lower row centred on their
				 // own count, sep apart vertically.
				 if(i<4)
				 {
					 y=heightLayout-sepMargen-height-(sep/2);
					 
					 x=widthLayout-(sep/2+width)-(sep+width)*((4-(i+2)-i)/2);
					 
					 
				 }
				 else if(i>=4 && i<8)
				 {
					 y=heightLayout-sepMargen+(sep/2);
					 
					 if((secondRow.size()-4)%2 == 0)
			        	{
						 
						 x=widthLayout-(sep/2+width)-(sep+width)*((secondRow.size()-4-(i-4+2)-(i-4))/2);
						 
			        	}
			        	else
			        	{
			        		
			        		x=widthLayout-(width/2)-(sep+width)*((secondRow.size()-4-(i-4+1)-(i-4))/2);
			        	}
					 
 
					 
				 }
				 
			 }
			 else
			 {
				 // Above 8 cards, rows hold six. Up to 12 cards use two rows; beyond that there
				 // are three rows, with the middle one straddling heightLayout-sepMargen.
				 if(secondRow.size()<=12)
				 {
					 if(i<6)
					 {
						 y=heightLayout-sepMargen-height-(sep/2);
					 }
					 else
					 {
						 y=heightLayout-sepMargen+(sep/2);
					 }
				 }
				 else if(i<6)
				 {
					 // Top of three rows: its bottom edge ends sep/2 above the middle row's top
					 // edge.
					 y=heightLayout-sepMargen-height-(height/2)-(sep/2);
				 }
				 else if(i>=6 && i<12)
				 {
					 y=heightLayout-sepMargen-(height/2);
				 }
				 else if(i>=12)
				 {
					 y=heightLayout-sepMargen+(height/2)+(sep/2);
				 }
				 
			
				 
				 if(i<6)
				 {

					 
					 x=widthLayout-(sep/2+width)-(sep+width)*((6-(i+2)-i)/2);
				 }
				 else if(i>=6 && i<12)
				 {
					 int variation=i-6;
					 
					 // With more than 12 cards the middle row is full, so it is centred as six.
					 if(secondRow.size()>12)
					 {
						 
						 x=widthLayout-(sep/2+(width))-(sep+(width))*((6-(variation+2)-variation)/2);
					 }
					 else if((secondRow.size()-6)%2 == 0)
					 {
						 
						 x=widthLayout-(sep/2+(width))-(sep+(width))*((secondRow.size()-6-(variation+2)-variation)/2);
						 
					 }
					 else
					 {
		        		
						 x=widthLayout-(width/2)-(sep+(width))*((secondRow.size()-6-(variation+1)-variation)/2);
					 }
						
					
				 }
				 else if(i>=12)
				 {
					
					 
					 // Bottom row centres only the cards past index 12, using the even or odd
					 // formula for that remainder.
					 if((secondRow.size()-12)%2 == 0)
					 {
						 
						 x=widthLayout-(sep/2+width)-(sep+width)*((secondRow.size()-12-(i-12+2)-(i-12))/2);
						 
					 }
					 else
					 {
		        		
						 x=widthLayout-(width/2)-(sep+width)*((secondRow.size()-12-(i-12+1)-(i-12))/2);
					 }
					 
				 }
				 
				 
				 
			 }
			 
			// Same stored rect as for firstRow; no touch handling reads secondRow.
			cardImageView.rect=new Rect(x, y, x+width, y+height);
			
			canvas.drawBitmap(cardImageView.getBitmap(), x, y, paint);
			
			 
			 
		 }
		 
		
		 canvas.save();
		
		
		 
		 
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent motionEvent)
	{
		
			// Only ACTION_DOWN is tested against the cards; any other action just triggers a
			// redraw.
			if(motionEvent.getAction()== MotionEvent.ACTION_DOWN)
			{
			    		
				       for(int i=0;i<firstRow.size();i++){

				    	   CardImageView cardImageView=(CardImageView)firstRow.get(i);

				    	   // The hit test and any state change happen in handleTouch. A true
				    	   // result prints the card.
				    	   if(cardImageView.handleTouch(motionEvent.getX(),motionEvent.getY(),true))
				    	   {
				    			System.out.println(cardImageView.getCard());
				    	   }
				    	   
				       }
				       
			}
			invalidate();
			// Returning true claims every event, including the DOWN, so this view keeps receiving
			// the rest of the gesture.
			return true;
				   
		}

}
