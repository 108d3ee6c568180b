// Stand-in for androidx.compose.ui.text.style.BrushStyle (brush, alpha) under its minified name W0.b_2.
package W0;

public final class b_2 {
    public final Object brush;
    public final float alpha;

    public b_2(Object brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }
}
