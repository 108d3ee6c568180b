package app.auth;

/**
 * The in-process gate of auth status requests (operation 2): INSTANCE is its lock, and under it
 * the last reusable reply, the card hash it belongs to and the uptime before which no new request
 * starts.
 */
public final class BattleLock {
    public static final BattleLock INSTANCE = new BattleLock();
    public static byte[] lastCardHash;
    public static String lastResult;
    public static long nextProbeUptimeMillis;

    private BattleLock() {
    }
}
