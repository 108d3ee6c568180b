// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion under its minified name b0.r_2.
package b0;

public final class r_2 {
    private static final ThreadLocal<g_2> CURRENT = new ThreadLocal<>();

    private r_2() {
    }

    /** currentSnapshot: the snapshot made current on this thread, else the global one. */
    public static g_2 c() {
        g_2 s = CURRENT.get();
        return s != null ? s : g_2.GLOBAL;
    }

    /** makeCurrentNonObservable: makes {@code snapshot} current and returns the previous one. */
    public static g_2 d(g_2 snapshot) {
        g_2 previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    /** restoreNonObservable(snapshot, previous, readObserver): makes {@code previous} current again. */
    public static void g(g_2 snapshot, g_2 previous, B3.k_2 readObserver) {
        CURRENT.set(previous);
    }
}
