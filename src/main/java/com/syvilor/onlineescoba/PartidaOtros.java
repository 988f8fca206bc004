/*
 * Builds a row from the partidaotros layout, which loadPartidas uses for opponent-turn, won and
 * rejected games. The full constructor stores the game data and fills TextView07 to TextView09 in
 * argument order. It then picks listeners from two flags: press decides whether the whole row gets
 * a click listener at all, and abandonarFlag picks which listener the imageView1 icon gets.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PartidaOtros extends LinearLayout{
	
	PartidasActivity activity;
	String opponentName, gameId;
	
	private String lastPlayedText,startedText;

	/**
	 * XML constructor: only inflates and sets NoOpOtherListener, so all fields stay null.
	 */
	public PartidaOtros(Context context,AttributeSet attrs) {

		super(context, attrs);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaotros, this);
		
		setOnClickListener(new NoOpOtherListener(this));
	}

	/**
	 * loadPartidas passes (false, true) for opponent-turn rows, (true, true) for won rows and
	 * (true, false) for rejected rows, and the rejected rows therefore get no row click listener.
	 */
	public PartidaOtros(Context context, String opponentName, String lastPlayedText, String startedText,String gameId,PartidasActivity activity, boolean abandonarFlag, boolean press) {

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
		if(press)
			setOnClickListener(new OpenOtherGameClickListener(this));
		
		ImageView abandonar = (ImageView) findViewById(R.id.imageView1);
		
		// Exactly one of the two listeners is set on the icon, so every row built by this
		// constructor has a clickable icon.
		if (abandonarFlag)
			abandonar.setOnClickListener(new ForfeitClickListener(this));

		else
			abandonar.setOnClickListener(new ForfeitDialogListener(this));
		
	}

}
