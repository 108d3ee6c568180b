// Stand-in for androidx.tracing.Trace under the minified name app.assistant2.a_2 (R = isEnabled), over the
// platform's Trace.
package app.assistant2;

public final class a_2 {
    private a_2() {}

    public static boolean R() {
        return android.os.Trace.isEnabled();
    }
}
