/*
 * Builds a row that loadPartidas uses for games pending the opponent's acceptance, sharing the
 * partidaotros layout and ids with PartidaOtros. Its listeners are fixed: OpenGameListener on the
 * whole row and AbandonarClickListener on the imageView1 icon. Fields are filled before inflation,
 * so the listeners that receive this can reach gameId, opponentName and activity.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PartidaOtrosAceptar extends LinearLayout {
	
	PartidasActivity activity;
	String opponentName, gameId;
	
	private String lastPlayedText, startedText;

	/**
	 * XML constructor: inflates only and sets EmptyClickListener, so fields stay null and the text
	 * views keep their layout defaults.
	 */
	public PartidaOtrosAceptar(Context context,AttributeSet attrs) {

		super(context, attrs);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaotros, this);
		
		setOnClickListener(new EmptyClickListener(this));

	}

	/**
	 * lastPlayedText here is the fixed pending message from loadPartidas, not a time, and it lands
	 * in TextView08.
	 */
	public PartidaOtrosAceptar(Context context, String opponentName, String lastPlayedText, String startedText, String gameId, PartidasActivity activity) {
		
		super(context);
		
		this.gameId = gameId;
		this.opponentName = opponentName;
		this.startedText = startedText;
		this.lastPlayedText = lastPlayedText;
		this.activity = activity;
		
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaotros, this);
		
		TextView textView1 = (TextView) findViewById(R.id.TextView07);
		TextView textView2 = (TextView) findViewById(R.id.TextView08);
		TextView textView3= (TextView) findViewById(R.id.TextView09);
		ImageView imageView = (ImageView) findViewById(R.id.ImageView02);
		imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.star_blanca));

		textView1.setText(opponentName);
		textView2.setText(lastPlayedText);
		textView3.setText(startedText);

		// LISTENER
		setOnClickListener(new OpenGameListener(this));
		ImageView abandonar = (ImageView) findViewById(R.id.imageView1);
		abandonar.setOnClickListener(new AbandonarClickListener(this));
		
	}

}
