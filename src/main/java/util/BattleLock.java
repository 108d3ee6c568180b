package util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the process's partial wake lock. It is taken once and then only re-taken if the system
 * released it, so repeated keep-alive broadcasts never stack locks.
 */
public final class BattleLock {
    public static PowerManager.WakeLock wakeLock;

    private BattleLock() {
    }

    public static synchronized void holdLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "xiyou:keep_alive");
            wakeLock.setReferenceCounted(false);
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }
}
