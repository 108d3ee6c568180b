// Stand-in for androidx.compose.ui.text.TextRange under its minified name L0.J_2: start in the high 32 bits, end in the low.
package L0;

public final class J_2 {
    public final long a;

    public J_2(long packed) { this.a = packed; }

    static int start(long r) { return (int) (r >> 32); }
    static int end(long r) { return (int) r; }

    /** max */
    public static int d(long r) { return Math.max(start(r), end(r)); }
    /** min */
    public static int e(long r) { return Math.min(start(r), end(r)); }
    /** reversed */
    public static boolean f(long r) { return start(r) > end(r); }
    /** collapsed */
    public static boolean b(long r) { return start(r) == end(r); }
    /** equals-impl0 */
    public static boolean a(long r1, long r2) { return r1 == r2; }
    /** toString-impl */
    public static String g(long r) { return "TextRange(" + start(r) + ", " + end(r) + ")"; }

    @Override public boolean equals(Object o) { return o instanceof J_2 && ((J_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return g(a); }
}
