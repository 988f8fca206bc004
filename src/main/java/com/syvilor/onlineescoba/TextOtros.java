/*
 * Compound view that inflates R.layout.textotros into itself; both constructors do the same, so it
 * works from code or XML.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class TextOtros extends LinearLayout{

	   public TextOtros(Context context) {
	        super(context); 

	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // Passing this as root attaches the inflated content as children of this LinearLayout.
	        inflater.inflate(R.layout.textotros, this);
	    }

	    public TextOtros(Context context, AttributeSet attrs) {
	        super(context, attrs);

	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        inflater.inflate(R.layout.textotros, this);
	    }
}
