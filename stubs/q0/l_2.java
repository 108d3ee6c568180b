// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under its minified name q0.l_2.
package q0;

public final class l_2 extends PathNode {
    public l_2(float x, float y) { super('L', x, y); }
}
