/*
 * Drops the "-1" status entry from the search results and shows a long errorConexion toast.
 * BuscarUsuarioTask runs it before notifying the adapter.
 */
package com.syvilor.onlineescoba;

import android.widget.Toast;

final class RemoveAndShowConnectionErrorRunnable implements Runnable {
    RemoveAndShowConnectionErrorRunnable(BuscarUsuarioTask buscarusuariotask) {
	task = buscarusuariotask;
    }

    public final void run() {
	task.activity.userList.remove(0);
	Toast.makeText(task.activity, R.string.errorConexion, Toast.LENGTH_LONG).show();
    }

    final BuscarUsuarioTask task;
}
