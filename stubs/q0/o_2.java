// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo under its minified name q0.o_2.
package q0;

public final class o_2 extends PathNode {
    public o_2(float x1, float y1, float x2, float y2) { super('Q', x1, y1, x2, y2); }
}
