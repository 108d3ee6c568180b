// Stand-in for merged statics under the minified name A.w_2: LazyListScope item (p) and items (q), plus string helpers (r, x, A).
package A;

public final class w_2 {
    private w_2() {}

    /** item(content) */
    public static void p(i_2 scope, Object content) { scope.intervals.add(new i_2.Interval(1, null, content, false)); }

    /** items$default(count, key, itemContent, mask) */
    public static void q(i_2 scope, int count, Object key, Object itemContent, int mask) {
        scope.intervals.add(new i_2.Interval(count, key, itemContent, true));
    }

    /** the length of a string */
    public static int r(String s) { return s.length(); }

    /** a + b + c */
    public static String x(String a, String b, String c) { return a + b + c; }

    /** the null check of an R8-unboxed enum parameter: 0 stands for null. */
    public static void A(int value, String name) {
        if (value == 0) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
