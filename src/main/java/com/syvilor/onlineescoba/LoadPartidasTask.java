/*
 * Reloads the games list when a pull-to-refresh fires. The worker thread only posts
 * LoadPartidasRunnable to the UI thread, where loadPartidas does the work, and onPostExecute ends
 * the refresh animation.
 */
package com.syvilor.onlineescoba;

import android.os.AsyncTask;

final class LoadPartidasTask extends AsyncTask {

    LoadPartidasTask(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    private String[] cargarPartidas(){
        try
        {
            activity.runOnUiThread(new LoadPartidasRunnable(this));
        }
        catch(Exception ex)
        {
            // If posting throws, the refresh indicator is stopped here. cargarPartidas returns
            // null in every case.
            activity.scrollView.onRefreshComplete();
        }
        return null;
    }

    protected final Object doInBackground(Object... os)
    {
        return cargarPartidas();
    }

    protected final void onPostExecute(Object o)
    {
        // onRefreshComplete() runs on every completion, including after a failed post.
        activity.scrollView.onRefreshComplete();
        super.onPostExecute(o);
    }

    final PartidasActivity activity;
}
