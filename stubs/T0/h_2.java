// Stand-in for the TextPaint alpha helper of androidx.compose.ui.text.platform under its minified name T0.h_2 (c = setAlpha).
package T0;

public final class h_2 {
    private h_2() {}

    /** setAlpha(alpha 0..1); NaN leaves the paint's alpha as it is. */
    public static void c(android.text.TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) return;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
