// Stand-in for androidx.compose.ui.node.LayoutNode under its minified name C0.H_2: holds what the node setters give it; no layout.
package C0;

public class H_2 {
    /** layoutDelegate */
    public final P_2 G = new P_2();
    /** nodes (the modifier node chain; f_2 = its head) */
    public final NodeChain F = new NodeChain();
    public boolean N;
    public boolean M;
    public final S.d_2 children = new S.d_2(new Object[16]);

    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;
    public Object modifier = d0.n_2.b;
    public Object density;

    /** The node's modifier chain as its Modifier.Node list. */
    public static final class NodeChain {
        public d0.p_2 f_2;
    }

    /** isPlaced: nothing is laid out here. */
    public boolean E() { return false; }

    /** children */
    public S.d_2 v() { return children; }
}
