// Stand-in for androidx.compose.ui.graphics.LinearGradient under its minified name k0.E_2 (colors, stops, start, end, tileMode).
package k0;

public final class E_2 extends P_2 {
    public final java.util.List<?> colors;
    public final java.util.List<?> stops;
    public final long start;
    public final long end;
    public final int tileMode;

    public E_2(java.util.List<?> colors, java.util.List<?> stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
