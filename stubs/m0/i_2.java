// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name m0.i_2 (a width, b miter, c cap, d join).
package m0;

public final class i_2 extends f {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    /** Stroke$default(width, miter, cap, join, mask): a left-out miter is 4, cap Butt (0), join Miter (0). */
    public i_2(float width, float miter, int cap, int join, int mask) {
        this.a = (mask & 1) != 0 ? 0f : width;
        this.b = (mask & 2) != 0 ? 4f : miter;
        this.c = (mask & 4) != 0 ? 0 : cap;
        this.d = (mask & 8) != 0 ? 0 : join;
    }
}
