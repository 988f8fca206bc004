/*
 * Closes the info screen when its button is tapped, by finishing the activity and returning to the
 * previous one.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class InfoCloseListener implements android.view.View.OnClickListener {

    InfoCloseListener(final InfoActivity infoactivity) {
        activity = infoactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    final InfoActivity activity;
}
