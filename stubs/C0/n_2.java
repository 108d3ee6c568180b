// Stand-in for androidx.compose.ui.node.DelegatingNode under its minified name C0.n_2 (y = first delegate).
package C0;

public class n_2 extends d0.p_2 {
    public d0.p_2 y;
}
