package com.syvilor.onlineescoba;

import android.widget.FrameLayout;

final class HideGameFrameRunnable implements Runnable {

    @Override
    public final void run() {
        FrameLayout frame = (FrameLayout)task.activity.findViewById(R.id.FrameLayout1);
        // 4 is View.INVISIBLE. This is posted only after the server accepts the move with "1".
        int hidden = 4;
        frame.setVisibility(hidden);
    }

    final SendMoveTask task;

    HideGameFrameRunnable(final SendMoveTask sendmovetask) {
        task = sendmovetask;
    }
}
