// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under its minified name q0.y_2.
package q0;

public final class y_2 extends PathNode {
    public y_2(float dx) { super('h', dx); }
}
