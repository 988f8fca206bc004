/*
 * Broadcast receiver tied to OnlineEscobaActivity. On each broadcast it reads the "message" extra,
 * then acquires and at once releases a wake lock through WakeLockHelper.
 */
package com.syvilor.onlineescoba;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MessageReceiver extends BroadcastReceiver {

    MessageReceiver(final OnlineEscobaActivity onlineescobaactivity) {
        super();
        activity = onlineescobaactivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent must carry extras; getExtras() returns null otherwise and this line throws.
        intent.getExtras().getString("message");
        WakeLockHelper.acquireWakeLock(activity.getApplicationContext());
        WakeLockHelper.releaseWakeLock();
    }

    final OnlineEscobaActivity activity;
}
