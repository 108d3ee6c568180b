// Stand-in for androidx.compose.ui.unit.Density under its minified name X0.b_2 (b = density, O = Dp.toPx).
package X0;

public interface b_2 {
    float b();

    default float O(float dp) { return dp * b(); }
}
