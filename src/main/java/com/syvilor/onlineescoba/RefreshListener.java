/*
 * Handles the pull-to-refresh gesture on the games list by starting a new LoadPartidasTask each
 * time. That task's onPostExecute ends the refresh.
 */
package com.syvilor.onlineescoba;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshListener implements PullToRefreshBase.OnRefreshListener {
    RefreshListener(PartidasActivity partidaActivity) {
        activity = partidaActivity;
    }

    public final void onRefresh(PullToRefreshBase pulltorefreshbase) {
        new LoadPartidasTask(activity).execute(new Void[0]);
    }

    final PartidasActivity activity;	
}
