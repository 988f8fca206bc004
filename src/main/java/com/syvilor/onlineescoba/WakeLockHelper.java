package com.syvilor.onlineescoba;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper
{

    public WakeLockHelper()
    {
    }

    public static void releaseWakeLock()
    {
	if(wakeLock != null)
	    {
		wakeLock.release();
	    }
	// Nulled so that a second release call does nothing.
	wakeLock = null;
    }
    
    public static void acquireWakeLock(Context context)
    {
	// Any lock already held is released first, so at most one lock is held at a time.
	if(wakeLock != null)
	    {
		wakeLock.release();
	    }
	PowerManager pm = (PowerManager)context.getSystemService("power");
	// FULL_WAKE_LOCK | ACQUIRE_CAUSES_WAKEUP | ON_AFTER_RELEASE
	wakeLock = pm.newWakeLock(0x3000001a, "WakeLock");
	wakeLock.acquire();
    }
    
    private static android.os.PowerManager.WakeLock wakeLock;

}
