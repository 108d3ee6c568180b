// Stand-in for androidx.compose.ui.geometry.Rect under its minified name j0.d_2 (a left, b top, c right, d bottom).
package j0;

public final class d_2 {
    public final float a, b, c, d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
