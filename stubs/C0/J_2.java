// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (ContentDrawScope) under its minified name C0.J_2; drawing is a no-op.
package C0;

public class J_2 implements m0.e_2 {
    /** the canvas draw scope */
    public m0.e_2 a = this;
    public float density = 1f;
    public long size;

    /** drawContent */
    public void a() {}

    @Override public long e() { return size; }

    @Override public float b() { return density; }
}
