/*
 * Section container that inflates the partidasongroup layout into itself from either constructor.
 * loadPartidas builds five of these and adds game rows and separators to the inner
 * partidasongrouplayout, not to the group itself.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class PartidasOnGroup extends LinearLayout{

		public PartidasOnGroup(Context context){
			
			super(context);
			
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layoutInflater.inflate(R.layout.partidasongroup, this);

			
		}
		
		
		public PartidasOnGroup(Context context,AttributeSet attrs) {

			super(context, attrs);
	
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layoutInflater.inflate(R.layout.partidasongroup, this);

	}
}
