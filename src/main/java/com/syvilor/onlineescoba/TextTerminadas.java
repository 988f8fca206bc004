/*
 * Compound view that inflates R.layout.textterminadas into itself; both constructors do the same,
 * so it works from code or XML.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class TextTerminadas extends LinearLayout{

	   public TextTerminadas(Context context) {
	        super(context); 

	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // Passing this as root attaches the inflated content as children of this LinearLayout.
	        inflater.inflate(R.layout.textterminadas, this);
	    }

	    public TextTerminadas(Context context, AttributeSet attrs) {
	        super(context, attrs);

	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        inflater.inflate(R.layout.textterminadas, this);
	    }
}
