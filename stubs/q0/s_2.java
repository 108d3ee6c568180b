// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under its minified name q0.s_2.
package q0;

public final class s_2 extends PathNode {
    public s_2(float x) { super('H', x); }
}
