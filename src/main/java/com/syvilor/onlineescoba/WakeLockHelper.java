/*
 * Keeps at most one process-wide wake lock that holds the screen fully on. Acquiring releases any
 * earlier lock first, and releasing clears the field.
 */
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
	wakeLock = null;
    }
    
    public static void acquireWakeLock(Context context)
    {
	if(wakeLock != null)
	    {
		wakeLock.release();
	    }
	PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
	// ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and ON_AFTER_RELEASE keeps it on
	// briefly after release.
	wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
	wakeLock.acquire();
    }
    
    private static android.os.PowerManager.WakeLock wakeLock;

}
