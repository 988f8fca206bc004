/*
 * A View that holds one Carta together with its game value, a short code string, its decoded card
 * image and a selection flag. The constructor resolves the card once through a forty-branch chain,
 * and getBitmap walks the same chain to hand back the cached image, decoding it again only when it
 * has been recycled. handleTouch hit-tests a point against rect, which this class never assigns,
 * so rect has to be set before touches arrive; a hit toggles the flag and plays the shared
 * ViewUtils sound. select and isChecked are the other ways to set and read that flag.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

public final class CardImageView extends View {
	   /**
	    * Bounds that handleTouch tests against. This class never assigns it, so it must be set
	    * before the first touch, or handleTouch throws a NullPointerException.
	    */
	   Rect rect;
	   /**
	    * The card this view shows. It is set once in the constructor and is the key for every
	    * branch in the constructor and in getBitmap.
	    */
	   private Carta card;
	   /**
	    * Game value from 1 to 10. Ranks AS to SIETE keep their number, SOTA is 8, CABALLO 9 and
	    * REY 10. It stays 0 when the card matches no branch.
	    */
	   private int value;
	   /**
	    * Rank number plus the first letter of the suit name. SOTA, CABALLO and REY use 10, 11 and
	    * 12 here, so SOTA_COPAS gets "10c" while its value is 8.
	    */
	   private String code;
	   /**
	    * One options object shared by every decode of this card, both in the constructor and in
	    * getBitmap.
	    */
	   private BitmapFactory.Options decodeOptions;
	   /**
	    * Decoded image of the card. getBitmap replaces it with a fresh decode of the same drawable
	    * whenever it has been recycled.
	    */
	   private Bitmap bitmap;
	   Context context;
	   /**
	    * Selection flag, false at start. A touch inside rect toggles it, an outside touch clears
	    * it only when clearIfOutside is true, and select forces it on.
	    */
	   private boolean checked;
	   Activity activity;
	   /**
	    * Set to false by the constructor and by every getBitmap call; nothing in this class sets
	    * it to true.
	    */
	   boolean redraw;
	   
	   /**
	    * Resolves the card by comparing it by identity against each Carta constant in turn. On a
	    * match it sets value and code and decodes the matching drawable from the app resources. A
	    * card that matches none of the forty branches, null included, leaves value at 0 and code
	    * and bitmap null.
	    */
	   public CardImageView(Context context, Carta card, Activity activity) {
	      super(context);
	      this.context = context;
	      this.card = card;
	      this.activity = activity;
	      // Built before the chain so that whichever branch runs decodes with these options, and
	      // getBitmap reuses the same object later.
	      decodeOptions = new BitmapFactory.Options();
	      decodeOptions.inPurgeable = true;
	      // Each suit takes ten branches, AS through REY. The drawable is the suit name plus 1 to
	      // 7, or j, q and k for SOTA, CABALLO and REY.
	      if (card == Carta.AS_OROS) {
	    	  // AS is 1 in both value and code; the two only part ways at SOTA.
	    	  this.value = 1;
	    	  this.code = "1o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros1, decodeOptions);
	      } else if (card == Carta.DOS_OROS) {
	    	  this.value = 2;
	    	  this.code = "2o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros2, decodeOptions);
	      } else if (card == Carta.TRES_OROS) {
	    	  this.value = 3;
	    	  this.code = "3o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros3, decodeOptions);
	      } else if (card == Carta.CUATRO_OROS) {
	    	  this.value = 4;
	    	  this.code = "4o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros4, decodeOptions);
	      } else if (card == Carta.CINCO_OROS) {
	    	  this.value = 5;
	    	  this.code = "5o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros5, decodeOptions);
	      } else if (card == Carta.SEIS_OROS) {
	    	  this.value = 6;
	    	  this.code = "6o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros6, decodeOptions);
	      } else if (card == Carta.SIETE_OROS) {
	    	  this.value = 7;
	    	  this.code = "7o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros7, decodeOptions);
	      } else if (card == Carta.SOTA_OROS) {
	    	  // From SOTA on, value keeps counting at 8 while code jumps to 10. CABALLO then gives
	    	  // 9 and "11o", and REY gives 10 and "12o".
	    	  this.value = 8;
	    	  this.code = "10o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosj, decodeOptions);
	      } else if (card == Carta.CABALLO_OROS) {
	    	  this.value = 9;
	    	  this.code = "11o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosq, decodeOptions);
	      } else if (card == Carta.REY_OROS) {
	    	  this.value = 10;
	    	  this.code = "12o";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosk, decodeOptions);
	      } else if (card == Carta.AS_COPAS) {
	    	  this.value = 1;
	    	  this.code = "1c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas1, decodeOptions);
	      } else if (card == Carta.DOS_COPAS) {
	    	  this.value = 2;
	    	  this.code = "2c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas2, decodeOptions);
	      } else if (card == Carta.TRES_COPAS) {
	    	  this.value = 3;
	    	  this.code = "3c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas3, decodeOptions);
	      } else if (card == Carta.CUATRO_COPAS) {
	    	  this.value = 4;
	    	  this.code = "4c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas4, decodeOptions);
	      } else if (card == Carta.CINCO_COPAS) {
	    	  this.value = 5;
	    	  this.code = "5c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas5, decodeOptions);
	      } else if (card == Carta.SEIS_COPAS) {
	    	  this.value = 6;
	    	  this.code = "6c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas6, decodeOptions);
	      } else if (card == Carta.SIETE_COPAS) {
	    	  this.value = 7;
	    	  this.code = "7c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas7, decodeOptions);
	      } else if (card == Carta.SOTA_COPAS) {
	    	  this.value = 8;
	    	  this.code = "10c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copasj, decodeOptions);
	      } else if (card == Carta.CABALLO_COPAS) {
	    	  this.value = 9;
	    	  this.code = "11c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copasq, decodeOptions);
	      } else if (card == Carta.REY_COPAS) {
	    	  this.value = 10;
	    	  this.code = "12c";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copask, decodeOptions);
	      } else if (card == Carta.AS_ESPADAS) {
	    	  this.value = 1;
	    	  this.code = "1e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas1, decodeOptions);
	      } else if (card == Carta.DOS_ESPADAS) {
	    	  this.value = 2;
	    	  this.code = "2e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas2, decodeOptions);
	      } else if (card == Carta.TRES_ESPADAS) {
	    	  this.value = 3;
	    	  this.code = "3e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas3, decodeOptions);
	      } else if (card == Carta.CUATRO_ESPADAS) {
	    	  this.value = 4;
	    	  this.code = "4e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas4, decodeOptions);
	      } else if (card == Carta.CINCO_ESPADAS) {
	    	  this.value = 5;
	    	  this.code = "5e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas5, decodeOptions);
	      } else if (card == Carta.SEIS_ESPADAS) {
	    	  this.value = 6;
	    	  this.code = "6e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas6, decodeOptions);
	      } else if (card == Carta.SIETE_ESPADAS) {
	    	  this.value = 7;
	    	  this.code = "7e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas7, decodeOptions);
	      } else if (card == Carta.SOTA_ESPADAS) {
	    	  this.value = 8;
	    	  this.code = "10e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadasj, decodeOptions);
	      } else if (card == Carta.CABALLO_ESPADAS) {
	    	  this.value = 9;
	    	  this.code = "11e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadasq, decodeOptions);
	      } else if (card == Carta.REY_ESPADAS) {
	    	  this.value = 10;
	    	  this.code = "12e";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadask, decodeOptions);
	      } else if (card == Carta.AS_BASTOS) {
	    	  this.value = 1;
	    	  this.code = "1b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos1, decodeOptions);
	      } else if (card == Carta.DOS_BASTOS) {
	    	  this.value = 2;
	    	  this.code = "2b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos2, decodeOptions);
	      } else if (card == Carta.TRES_BASTOS) {
	    	  this.value = 3;
	    	  this.code = "3b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos3, decodeOptions);
	      } else if (card == Carta.CUATRO_BASTOS) {
	    	  this.value = 4;
	    	  this.code = "4b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos4, decodeOptions);
	      } else if (card == Carta.CINCO_BASTOS) {
	    	  this.value = 5;
	    	  this.code = "5b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos5, decodeOptions);
	      } else if (card == Carta.SEIS_BASTOS) {
	    	  this.value = 6;
	    	  this.code = "6b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos6, decodeOptions);
	      } else if (card == Carta.SIETE_BASTOS) {
	    	  this.value = 7;
	    	  this.code = "7b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos7, decodeOptions);
	      } else if (card == Carta.SOTA_BASTOS) {
	    	  this.value = 8;
	    	  this.code = "10b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosj, decodeOptions);
	      } else if (card == Carta.CABALLO_BASTOS) {
	    	  this.value = 9;
	    	  this.code = "11b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosq, decodeOptions);
	      } else if (card == Carta.REY_BASTOS) {
	    	  this.value = 10;
	    	  this.code = "12b";
	    	  bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosk, decodeOptions);
	      }
	      // A new view starts with redraw false, the same state getBitmap leaves behind.
	      redraw = false;
	   }
	   

	   /**
	    * Returns the number chosen in the constructor, or 0 for an unmatched card. getBitmap
	    * rewrites it with the same number, so it does not change after construction.
	    */
	   public final int getValue() {
	      return this.value;
	   }

	   /**
	    * Toggles the selection when (X, Y) lies strictly inside rect and plays the tap sound; a
	    * point exactly on an edge counts as outside. When clearIfOutside is true, a touch
	    * elsewhere clears this card's selection; when false, it leaves the selection alone.
	    * Returns true only for a touch inside the card.
	    */
	   public final boolean handleTouch(float X, float Y, boolean clearIfOutside) {
		   // Only the inside branch sets this to true.
		   boolean out = false;
	      // The comparisons are strict. With rect (0, 0, 50, 80), a touch at (25, 40) toggles the
	      // card, while one at (50, 40) or (0, 40) goes to the else branch.
	      if (X > rect.left && X < rect.right && Y > rect.top && Y < rect.bottom) {
	    	  // Flips the flag, so a second tap on the same card deselects it.
	    	  if (checked) checked=false; else checked=true; 
	        // Plays the shared ViewUtils sample at full left and right volume, priority 1, no loop
	        // and normal rate, on every inside touch, whether it selects or deselects.
	        ViewUtils.soundPool.play(ViewUtils.soundId, 1f, 1f, 1, 0, 1f);
	        out=true;
	      } else {
	    	// The outside branch never plays the sound and never sets checked to true; at most it
	    	// clears it.
	    	if (clearIfOutside) {  
	    		checked=false;
	    	} 
	      }
	      
	      return out;
	   }
	   
	   /**
	    * Returns the card image, decoding it again only when the held bitmap has been recycled;
	    * otherwise each call returns the same Bitmap object. It walks the same chain as the
	    * constructor and reassigns value and code to the numbers they already hold. It calls
	    * isRecycled on bitmap, so it expects the constructor to have left a non-null bitmap.
	    */
	   public final Bitmap getBitmap() {
		    if (card == Carta.AS_OROS) {
		    	  this.value = 1;
		    	  this.code = "1o";
		    	  // Example: for AS_OROS, if the bitmap was recycled after drawing, this decodes
		    	  // R.drawable.oros1 again with decodeOptions and stores it, and the next call
		    	  // returns that new bitmap without decoding.
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros1, decodeOptions);
		      } else if (card == Carta.DOS_OROS) {
		    	  this.value = 2;
		    	  this.code = "2o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros2, decodeOptions);
		      } else if (card == Carta.TRES_OROS) {
		    	  this.value = 3;
		    	  this.code = "3o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros3, decodeOptions);
		      } else if (card == Carta.CUATRO_OROS) {
		    	  this.value = 4;
		    	  this.code = "4o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros4, decodeOptions);
		      } else if (card == Carta.CINCO_OROS) {
		    	  this.value = 5;
		    	  this.code = "5o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros5, decodeOptions);
		      } else if (card == Carta.SEIS_OROS) {
		    	  this.value = 6;
		    	  this.code = "6o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros6, decodeOptions);
		      } else if (card == Carta.SIETE_OROS) {
		    	  this.value = 7;
		    	  this.code = "7o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.oros7, decodeOptions);
		      } else if (card == Carta.SOTA_OROS) {
		    	  this.value = 8;
		    	  this.code = "10o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosj, decodeOptions);
		      } else if (card == Carta.CABALLO_OROS) {
		    	  this.value = 9;
		    	  this.code = "11o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosq, decodeOptions);
		      } else if (card == Carta.REY_OROS) {
		    	  this.value = 10;
		    	  this.code = "12o";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.orosk, decodeOptions);
		      } else if (card == Carta.AS_COPAS) {
		    	  this.value = 1;
		    	  this.code = "1c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas1, decodeOptions);
		      } else if (card == Carta.DOS_COPAS) {
		    	  this.value = 2;
		    	  this.code = "2c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas2, decodeOptions);
		      } else if (card == Carta.TRES_COPAS) {
		    	  this.value = 3;
		    	  this.code = "3c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas3, decodeOptions);
		      } else if (card == Carta.CUATRO_COPAS) {
		    	  this.value = 4;
		    	  this.code = "4c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas4, decodeOptions);
		      } else if (card == Carta.CINCO_COPAS) {
		    	  this.value = 5;
		    	  this.code = "5c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas5, decodeOptions);
		      } else if (card == Carta.SEIS_COPAS) {
		    	  this.value = 6;
		    	  this.code = "6c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas6, decodeOptions);
		      } else if (card == Carta.SIETE_COPAS) {
		    	  this.value = 7;
		    	  this.code = "7c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copas7, decodeOptions);
		      } else if (card == Carta.SOTA_COPAS) {
		    	  this.value = 8;
		    	  this.code = "10c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copasj, decodeOptions);
		      } else if (card == Carta.CABALLO_COPAS) {
		    	  this.value = 9;
		    	  this.code = "11c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copasq, decodeOptions);
		      } else if (card == Carta.REY_COPAS) {
		    	  this.value = 10;
		    	  this.code = "12c";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.copask, decodeOptions);
		      } else if (card == Carta.AS_ESPADAS) {
		    	  this.value = 1;
		    	  this.code = "1e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas1, decodeOptions);
		      } else if (card == Carta.DOS_ESPADAS) {
		    	  this.value = 2;
		    	  this.code = "2e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas2, decodeOptions);
		      } else if (card == Carta.TRES_ESPADAS) {
		    	  this.value = 3;
		    	  this.code = "3e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas3, decodeOptions);
		      } else if (card == Carta.CUATRO_ESPADAS) {
		    	  this.value = 4;
		    	  this.code = "4e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas4, decodeOptions);
		      } else if (card == Carta.CINCO_ESPADAS) {
		    	  this.value = 5;
		    	  this.code = "5e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas5, decodeOptions);
		      } else if (card == Carta.SEIS_ESPADAS) {
		    	  this.value = 6;
		    	  this.code = "6e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas6, decodeOptions);
		      } else if (card == Carta.SIETE_ESPADAS) {
		    	  this.value = 7;
		    	  this.code = "7e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadas7, decodeOptions);
		      } else if (card == Carta.SOTA_ESPADAS) {
		    	  this.value = 8;
		    	  this.code = "10e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadasj, decodeOptions);
		      } else if (card == Carta.CABALLO_ESPADAS) {
		    	  this.value = 9;
		    	  this.code = "11e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadasq, decodeOptions);
		      } else if (card == Carta.REY_ESPADAS) {
		    	  this.value = 10;
		    	  this.code = "12e";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.espadask, decodeOptions);
		      } else if (card == Carta.AS_BASTOS) {
		    	  this.value = 1;
		    	  this.code = "1b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos1, decodeOptions);
		      } else if (card == Carta.DOS_BASTOS) {
		    	  this.value = 2;
		    	  this.code = "2b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos2, decodeOptions);
		      } else if (card == Carta.TRES_BASTOS) {
		    	  this.value = 3;
		    	  this.code = "3b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos3, decodeOptions);
		      } else if (card == Carta.CUATRO_BASTOS) {
		    	  this.value = 4;
		    	  this.code = "4b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos4, decodeOptions);
		      } else if (card == Carta.CINCO_BASTOS) {
		    	  this.value = 5;
		    	  this.code = "5b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos5, decodeOptions);
		      } else if (card == Carta.SEIS_BASTOS) {
		    	  this.value = 6;
		    	  this.code = "6b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos6, decodeOptions);
		      } else if (card == Carta.SIETE_BASTOS) {
		    	  this.value = 7;
		    	  this.code = "7b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastos7, decodeOptions);
		      } else if (card == Carta.SOTA_BASTOS) {
		    	  this.value = 8;
		    	  this.code = "10b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosj, decodeOptions);
		      } else if (card == Carta.CABALLO_BASTOS) {
		    	  this.value = 9;
		    	  this.code = "11b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosq, decodeOptions);
		      } else if (card == Carta.REY_BASTOS) {
		    	  this.value = 10;
		    	  this.code = "12b";
		    	  if (bitmap.isRecycled()) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bastosk, decodeOptions);
		      }
		      // Cleared on every call, whether or not a decode took place.
		      redraw = false;
		      // The field itself is returned, so recycling the result outside this class also
		      // recycles what this view holds until the next call here.
		      return bitmap;
		   }


	/**
	 * Current selection, as last left by handleTouch or select.
	 */
	public final boolean isChecked() {
		return checked;
	}


	/**
	 * Forces the selection on, with no hit test and no sound. Only handleTouch can turn it off
	 * again.
	 */
	public final void select() {
		checked = true;
	}


	/**
	 * The Carta passed to the constructor; it is never reassigned.
	 */
	public final Carta getCard() {
		return card;
	}
	
   
}
