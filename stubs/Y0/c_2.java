// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the minified name Y0.c_2 (p verticalGradient, n horizontalGradient);
// R8 merged a composable list content into the same class: its c(items, onSelect, composer, changed) draws nothing here.
package Y0;

public class c_2 {
    /** verticalGradient(colors): from the top (0, 0) to the bottom (0, +inf). */
    public static k0.E_2 p(java.util.List<?> colors) { return new k0.E_2(colors, null, 0L, j0.f.pack(0f, Float.POSITIVE_INFINITY), 0); }

    /** horizontalGradient(colors): from the left (0, 0) to the right (+inf, 0). */
    public static k0.E_2 n(java.util.List<?> colors) { return new k0.E_2(colors, null, 0L, j0.f.pack(Float.POSITIVE_INFINITY, 0f), 0); }

    /** The merged list content: no list is drawn in this stand-in. */
    public void c(java.util.List<?> items, Object onSelect, Q.q_2 composer, int changed) {}
}
