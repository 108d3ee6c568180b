// Stand-in for the R8-merged string-building helper (Q.a0_2.s) under the readable name state.StringBuilders.
package state;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** new StringBuilder().append(a).append(b).append(c) */
    public static StringBuilder start(String a, String b, String c) {
        return Q.a0_2.s(a, b, c);
    }
}
