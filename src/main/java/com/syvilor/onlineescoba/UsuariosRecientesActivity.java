/*
 * Lists the recently played user names kept in PrefsStore. onCreate sets a custom font on the
 * title, fills an ArrayAdapter with the stored list and sends taps to RecentUserClickListener.
 * onDestroy unbinds the drawables of the root layout and ignores any exception while doing so.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

//Muestra la lista de usuarios recientes
public class UsuariosRecientesActivity extends Activity {
	
	private ArrayList recentUsers; 
	private ArrayAdapter adapter;
	
	//Inflamos el layout y rellenamos la lista con los usuarios
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.usuariosrecientes);
        
        TextView titulo = (TextView)findViewById(R.id.textView1);
        // The font is loaded from the app's assets each time the screen is created.
        titulo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/johnyokonysm.ttf"));
        
        
        recentUsers = PrefsStore.getRecentUsers(this);
	    
	    ListView lista = (ListView)findViewById(R.id.listView1);
	    
	    // The adapter shows the recentUsers list itself, so later changes to that list show up
	    // after adapter.notifyDataSetChanged().
	    adapter = new ArrayAdapter(this, R.layout.listviewitembasic, R.id.listitemtext, recentUsers);
	    lista.setAdapter(adapter);
	    
	    lista.setOnItemClickListener(new RecentUserClickListener(this));
	    
	    
	}
	
	@Override
    protected void onDestroy() 
    {   super.onDestroy();
    	try{
    		
    	ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));
    	System.gc();
    	
    	}catch(Exception ex){}
    }

	/**
	 * These fields are package-private, so other classes in this package can set and read them.
	 */
	String username;
	String selectedName;
	String partidaId;
	
	
}
