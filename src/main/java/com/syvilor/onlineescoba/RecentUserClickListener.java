/*
 * Starts game creation when a recent user is tapped. It stores the name in selectedName first, so
 * CrearPartidaRecientesTask can read it.
 */
package com.syvilor.onlineescoba;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class RecentUserClickListener implements android.widget.AdapterView.OnItemClickListener {
    RecentUserClickListener(UsuariosRecientesActivity usuariosActivity) {
		activity = usuariosActivity;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.selectedName = (String)adapterview.getItemAtPosition(i);
		// An empty entry gets a toast instead of a server call. A null item would throw here on
		// equals.
		if(activity.selectedName.equals(""))
		{
			Toast.makeText(activity.getApplicationContext(),R.string.oponenteNoSeleccionado,Toast.LENGTH_LONG).show();
		}
		else
		{
			new CrearPartidaRecientesTask(activity).execute(new Void[0]);
		}
    }

    final UsuariosRecientesActivity activity;
}
