package com.syvilor.onlineescoba;

import android.widget.FrameLayout;

final class HideGameFrameRunnable implements Runnable {

    @Override
    public final void run() {
        FrameLayout frame = (FrameLayout)task.activity.findViewById(R.id.FrameLayout1);
        // This is posted only after the server accepts the move with "1".
        frame.setVisibility(FrameLayout.INVISIBLE);
    }

    final SendMoveTask task;

    HideGameFrameRunnable(final SendMoveTask sendmovetask) {
        task = sendmovetask;
    }
}
