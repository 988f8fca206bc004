package com.syvilor.onlineescoba;

import android.content.Intent;
import android.view.View;

final class OpenGameListener implements android.view.View.OnClickListener {
    OpenGameListener(PartidaOtrosAceptar partidaOtrosAceptar) {
        activity = partidaOtrosAceptar;
    }

    public final void onClick(View view) {
        // Opens GameActivity for the game this screen shows; the id is passed under the "partida"
        // extra.
        Intent intent = new Intent(activity.getContext(),GameActivity.class);
		intent.putExtra("partida", activity.gameId);
		activity.getContext().startActivity(intent);
    }

    final PartidaOtrosAceptar activity;
}
