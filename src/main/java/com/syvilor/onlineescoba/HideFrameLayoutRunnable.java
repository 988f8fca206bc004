package com.syvilor.onlineescoba;

import android.widget.FrameLayout;

final class HideFrameLayoutRunnable implements Runnable {

    final PlayMoveTask owner;

    HideFrameLayoutRunnable(PlayMoveTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        FrameLayout frame = (FrameLayout)owner.activity.findViewById(R.id.FrameLayout1);
        // The frame keeps its layout space but is not drawn.
        frame.setVisibility(FrameLayout.INVISIBLE);
    }
}
