// Stand-in for R8-merged helpers under the minified name Q.a0_2: remember-in-group helpers (l, m) and string building (p, q, r, s, w).
package Q;

public final class a0_2 {
    private a0_2() {
    }

    /** Opens a replace group and returns its first remembered slot. */
    public static Object l(int key, q_2 composer, boolean unused) {
        composer.Y(key);
        return composer.N();
    }

    /** A string resource read inside its own replace group: startReplaceGroup(key); stringResource(id); end. */
    public static String m(q_2 composer, int key, int resId, q_2 resComposer, boolean isNode) {
        composer.Y(key);
        String text = androidx.compose.runtime.ComposerResources.string(resComposer, resId);
        composer.q(isNode);
        return text;
    }

    public static String p(String a, String b) {
        return a + b;
    }

    public static String q(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String r(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder s(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /** Type check of an element the shrinker proved can never be there; the caller throws right after. */
    public static void w(Object value) {
    }
}
