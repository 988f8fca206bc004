/*
 * Handles a tap on a user search result: it stores the tapped name in the activity and, unless the
 * name is empty, starts CrearPartidaBuscarTask to create the game.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

//Comenzamos el juego si se ha especificado el rival
final class BuscarUsuarioItemClickListener implements AdapterView.OnItemClickListener {

	BuscarUsuarioItemClickListener(final BuscarUsuarioActivity buscarusuarioactivity) {
		activity = buscarusuarioactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		// selectedName is written before the check, so even an empty pick replaces the previous
		// selection.
		activity.selectedName = (String) adapterview.getItemAtPosition(i);
		if(activity.selectedName.equals("")) {
			Toast.makeText(activity.getApplicationContext(), R.string.oponenteNoSeleccionado, Toast.LENGTH_LONG).show();
			return;
		} else {
			(new CrearPartidaBuscarTask(activity)).execute(new Void[0]);
			return;
		}
	}

	final BuscarUsuarioActivity activity;
}
