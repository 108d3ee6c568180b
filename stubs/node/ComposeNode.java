// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable name (node.ComposeNode; companion = C0.j).
package node;

public interface ComposeNode {
    C0.j companion = C0.k_2.i;
}
