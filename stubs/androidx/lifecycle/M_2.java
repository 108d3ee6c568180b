// Stand-in for androidx.compose.ui.graphics.RectangleShape, which R8 moved to the minified name androidx.lifecycle.M_2,
// a class of merged objects told apart by kind: INSTANCE (kind 0) is RectangleShape; StartupSupplier's variant 27 builds
// kind 7, a theme local's default that nothing reads.
package androidx.lifecycle;

public final class M_2 implements k0.S_2 {
    public static final M_2 INSTANCE = new M_2();

    public final int kind;

    private M_2() { this(0); }

    public M_2(int kind) { this.kind = kind; }

    @Override public String toString() { return "RectangleShape"; }
}
