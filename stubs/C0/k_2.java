// Stand-in for androidx.compose.ui.node.ComposeUiNode under its minified name C0.k_2 (i = Companion).
package C0;

public interface k_2 {
    j i = new j();
}
