/*
 * Drops the "0" status entry from the search results and shows a long usuarioNoEncontrado toast.
 * The adapter stays empty after onPreExecute cleared it.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class RemoveAndShowUserNotFoundRunnable implements Runnable {
    RemoveAndShowUserNotFoundRunnable(BuscarUsuarioTask buscarusuariotask) {
	task = buscarusuariotask;
    }

    public final void run() {
	task.activity.userList.remove(0);
	Toast.makeText(task.activity, R.string.usuarioNoEncontrado, Toast.LENGTH_LONG).show();
    }

    final BuscarUsuarioTask task;
}
