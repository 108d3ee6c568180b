// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its minified name q0.i_2 (c = INSTANCE).
package q0;

public final class i_2 extends PathNode {
    public static final i_2 c = new i_2();

    private i_2() { super('Z'); }
}
