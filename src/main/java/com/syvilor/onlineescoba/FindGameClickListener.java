/*
 * Button handler that starts a new FindGameTask on each click. Each task opens its own progress
 * dialog while the game search runs.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class FindGameClickListener implements View.OnClickListener {

    final OponentesActivity activity;

    FindGameClickListener(final OponentesActivity oponentesactivity) {
            activity = oponentesactivity;
    }

    @Override
    public final void onClick(View view) {
            new FindGameTask(activity).execute(new Void[0]);
    }
}
