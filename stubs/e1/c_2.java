// Stand-in for merged Compose statics under the minified name e1.c_2: t applyCompositeKeyHash, z RowScope.weight,
// r remember(MutableInteractionSource), and i/j/m string concatenation helpers.
package e1;

public final class c_2 {
    private c_2() {}

    /** Called when inserting or the remembered hash differs: remembers the hash; applying it to the node
     *  (setter(node, hash)) has no node to act on here, since the composer builds no layout nodes. */
    public static void t(int hash, Q.q_2 composer, int value, Object setter) {
        composer.i0(Integer.valueOf(hash));
    }

    /** RowScope/ColumnScope.weight(modifier, weight) */
    public static d0.ModifierChain z(Object modifier, float weight) {
        return d0.ModifierChain.then(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }

    /** remember { MutableInteractionSource() } (the caller has opened the group and read the slot). */
    public static y.k_2 r(Q.q_2 composer) {
        y.k_2 source = new y.k_2();
        composer.i0(source);
        return source;
    }

    public static String i(int n, String s) { return s + n; }

    public static String j(String s, long n) { return s + n; }

    public static String m(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
