// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its minified name q0.z_2.
package q0;

public final class z_2 extends PathNode {
    public z_2(float y) { super('V', y); }
}
