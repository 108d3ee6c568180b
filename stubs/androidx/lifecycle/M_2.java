// Stand-in for androidx.compose.ui.graphics.RectangleShape, which R8 moved to the minified name androidx.lifecycle.M_2.
package androidx.lifecycle;

public final class M_2 implements k0.S_2 {
    public static final M_2 INSTANCE = new M_2();

    private M_2() {}

    @Override public String toString() { return "RectangleShape"; }
}
