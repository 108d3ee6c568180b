// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable name (nodes.UiNode; companion = C0.j).
package nodes;

public interface UiNode {
    C0.j companion = C0.k_2.i;
}
