// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate under its minified name C0.P_2 (c layoutState, d/e pending flags).
package C0;

public class P_2 {
    public int c = 5;
    public boolean d;
    public boolean e;
}
