/*
 * Builds a list row that loadPartidas uses for the to-accept list, reusing the partidaon layout
 * and view ids of PartidaOn. The full constructor copies its arguments into fields and shows
 * opponent, status text and start text. It attaches AcceptGameClickListener to the whole row and
 * RejectDialogListener to the imageView1 icon. The XML-inflation constructor only inflates and
 * attaches NoOpAcceptListener.
 */
package com.syvilor.onlineescoba;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PartidaOnAceptar extends LinearLayout{
	
	PartidasActivity activity;
	String opponentName, gameId;
	
	private String lastPlayedText,startedText;

	/**
	 * XML constructor: no texts or fields are set, so gameId, opponentName and activity remain
	 * null for the listener it attaches.
	 */
	public PartidaOnAceptar(Context context,AttributeSet attrs) {

		super(context, attrs);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaon, this);
		
		setOnClickListener(new NoOpAcceptListener(this));

	}
	
	/**
	 * In this row the lastPlayedText slot receives a fixed message from loadPartidas rather than a
	 * time from the server.
	 */
	public PartidaOnAceptar(Context context, String opponentName, String lastPlayedText, String startedText,String gameId, PartidasActivity activity) {
		
		super(context);
		
		this.opponentName = opponentName;
		this.startedText = startedText;
		this.lastPlayedText = lastPlayedText;
		this.gameId = gameId;
		this.activity = activity;
	
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.partidaon, this);
		
		// Same id mapping as PartidaOn: TextView02 gets the opponent, TextView01 the status text
		// and TextView03 the start text.
		TextView textView1 = (TextView) findViewById(R.id.TextView02);
		TextView textView2 = (TextView) findViewById(R.id.TextView01);
		TextView textView3= (TextView) findViewById(R.id.TextView03);
		ImageView imageView1 = (ImageView) findViewById(R.id.ImageView01);
		imageView1.setImageDrawable(context.getResources().getDrawable(R.drawable.star_blanca));
	
		textView1.setText(opponentName);	
		textView2.setText(lastPlayedText);
		textView3.setText(startedText);
		//LISTENERS
		
		setOnClickListener(new AcceptGameClickListener(this));
		ImageView abandonar = (ImageView) findViewById(R.id.imageView1);
		abandonar.setOnClickListener(new RejectDialogListener(this));
		
	} 
	
	
	

}
