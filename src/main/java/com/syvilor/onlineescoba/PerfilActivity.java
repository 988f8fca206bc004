/*
 * Shows the user's profile. Username and email come from PrefsStore, and three values from
 * ServerApi.getPerfil fill three text views. An empty result shows a retry toast instead, and the
 * btsalir button gets CloseActivityListener. Any exception during setup is caught and ignored, so
 * the screen can stay partly filled.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class PerfilActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.perfil);
			TextView textView2 = (TextView) findViewById(R.id.textView2);
			Typeface customFonti = Typeface.createFromAsset(getAssets(),
					"fonts/johnyokonysm.ttf");
			textView2.setTypeface(customFonti);

			/*
			 * En esta parte vemos las estadisticas del jugador
			 */

			// NOMBRE DE USUARIO
			((TextView) findViewById(R.id.TextView04)).setText(PrefsStore.getUsername(this));

			
			((TextView) findViewById(R.id.TextView08)).setText(PrefsStore.getEmail(this));
										
			// The first three entries fill TextView02, listitemtext and TextView14 in that order.
			// A list with one or two entries makes setup stop at the first missing index, inside
			// the catch below.
			ArrayList<String> stats;

			stats = ServerApi.getPerfil(PrefsStore.getUsername(this));
			if (stats.size() == 0) {
				Toast.makeText(this, "No se ha podido cargar tu perfil. Vuelve a intentarlo", Toast.LENGTH_LONG).show();
			} else {

				((TextView) findViewById(R.id.TextView02)).setText(stats.get(0));

				((TextView) findViewById(R.id.listitemtext)).setText(stats.get(1));

				((TextView) findViewById(R.id.TextView14)).setText(stats.get(2));

			}

			// SE SALE DEL PERFIL
			
			Button btsalir= (Button) findViewById(R.id.btsalir);
			btsalir.setOnClickListener(new CloseActivityListener(this));

		} 
		
		catch (Exception e) {
		
		}
	
	}
	 
	@Override
	protected void onDestroy() {
	
		super.onDestroy();
		try {

			// Releases drawables under the root absoluteLayout1 after super.onDestroy, then
			// requests a garbage collection; failures here are ignored.
			ViewUtils.unbindDrawables(findViewById(R.id.absoluteLayout1));

			System.gc();
		} catch (Exception e) {
		}
		
	}


}
