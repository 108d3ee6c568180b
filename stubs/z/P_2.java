// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its minified name z.P_2 (start, top, end, bottom in dp).
package z;

public class P_2 {
    public final float start, top, end, bottom;

    public P_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
