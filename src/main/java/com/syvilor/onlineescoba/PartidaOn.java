/*
 * Builds one game row from the partidaon layout. The full constructor stores the game's id,
 * opponent and two preformatted time texts, then fills three text views. It sets one listener on
 * the whole row and a separate one on the imageView1 icon, passing this to both. The XML-inflation
 * constructor only inflates and sets a row listener, leaving every field null.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PartidaOn extends LinearLayout{
	
	/**
	 * Package-private so the listeners, which each receive this row, can reach the activity,
	 * opponent name and game id.
	 */
	PartidasActivity activity;
	String opponentName, gameId;
	
	private String lastPlayedText,startedText;

	public PartidaOn(Context context,AttributeSet attrs) {

		super(context, attrs);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaon, this);
		setOnClickListener(new NoOpClickListener(this));

	}

	public PartidaOn(Context context, String opponentName, String lastPlayedText, String startedText,String gameId,PartidasActivity activity) {

		super(context);
		
		// Fields are assigned before inflation and listener setup, so they already hold their
		// values when this row is handed to the listeners.
		this.opponentName = opponentName;
		this.startedText = startedText;
		this.lastPlayedText = lastPlayedText;
		this.gameId = gameId;
		this.activity = activity;

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaon, this);

		// TextView02 shows the opponent, TextView01 the last-played text and TextView03 the
		// started text, so the view id order does not follow the argument order.
		TextView textView1 = (TextView) findViewById(R.id.TextView02);
		TextView textView2 = (TextView) findViewById(R.id.TextView01);
		TextView textView3= (TextView) findViewById(R.id.TextView03);
		ImageView imageView1 = (ImageView) findViewById(R.id.ImageView01);
		imageView1.setImageDrawable(context.getResources().getDrawable(R.drawable.star_blanca));

		textView1.setText(opponentName);
		textView2.setText(lastPlayedText);
		textView3.setText(startedText);

		// LISTENERS

		setOnClickListener(new PartidaOnClickListener(this));
		ImageView abandonar = (ImageView) findViewById(R.id.imageView1);
		abandonar.setOnClickListener(new AbandonDialogListener(this));
	}

}
