// Stand-in for androidx.compose.ui.node.Owner under its minified name C0.n0_2.
package C0;

public interface n0_2 {
}
