// Stand-in for androidx.compose.ui.Modifier.Node under its minified name d0.p_2 (c kindSet, d aggregateChildKindSet, f_2 child).
package d0;

public abstract class p_2 {
    public int c;
    public int d;
    public p_2 f_2;
    /** node (the node itself, for a plain node) */
    public p_2 a_4 = this;
    /** isAttached */
    public boolean w;
}
