// Stand-in for androidx.compose.ui.node.DepthSortedSet under its minified name C0.o_2 (d add, e remove, d = the set).
package C0;

public class o_2 {
    public final y0_2 d = new y0_2();

    public o_2(int extraAssertions) {}

    public void d(H_2 node) { d.add(node); }

    public boolean e(H_2 node) { return d.remove(node); }
}
