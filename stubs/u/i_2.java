// Stand-in for an R8 when-mapping helper under the minified name u.i_2 (d = the ordinal that a kind number selects).
package u;

public final class i_2 {
    private i_2() {}

    public static int d(int kind) { return kind; }
}
