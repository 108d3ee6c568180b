// Stand-in for androidx.compose.foundation.BorderStroke under its minified name v.u_2 (width, brush).
package v;

public final class u_2 {
    public final float width;
    public final Object brush;

    public u_2(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
