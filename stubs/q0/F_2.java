// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its minified name q0.F_2 (a = DefaultFillType, NonZero).
package q0;

public final class F_2 {
    private F_2() {}

    public static final int a = 0;
}
