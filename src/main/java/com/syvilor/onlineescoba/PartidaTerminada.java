/*
 * A plain container that inflates the partidaterminada layout into itself; it has only the
 * (Context, AttributeSet) constructor used by XML inflation.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class PartidaTerminada extends LinearLayout {

	public PartidaTerminada(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaterminada, this);

	}

}
