// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable name (node.UiNode; Companion = C0.j).
package node;

public interface UiNode {
    C0.j Companion = C0.k_2.i;
}
