/*
 * Finishes the profile activity when the attached view is clicked, closing that screen.
 */
package com.syvilor.onlineescoba;

import android.view.View;

final class CloseActivityListener implements android.view.View.OnClickListener{
    public final void onClick(View view) {
        activity.finish();
    }

    CloseActivityListener(PerfilActivity perfilactivity) {
     activity = perfilactivity;
    }
	
    final PerfilActivity activity;
}
