// Stand-in for androidx.compose.ui.graphics.Shadow under its minified name k0.Q_2 (color, offset, blurRadius).
package k0;

public final class Q_2 {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Q_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
