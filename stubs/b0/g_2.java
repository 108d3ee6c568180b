// Stand-in for androidx.compose.runtime.snapshots.Snapshot under its minified name b0.g_2 (f = readObserver).
package b0;

/** A snapshot; this stand-in has one global snapshot and no read observers. */
public class g_2 {
    static final g_2 GLOBAL = new g_2();

    /** readObserver: none is installed. */
    public B3.k_2 f() {
        return null;
    }
}
