// Stand-in for androidx.compose.ui.graphics.RadialGradient under its minified name k0.L (colors, center, radius, tileMode).
package k0;

public final class L extends P_2 {
    public final java.util.List<?> colors;
    public final long center;
    public final float radius;
    public final int tileMode;

    public L(java.util.List<?> colors, long center, float radius, int tileMode) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }
}
