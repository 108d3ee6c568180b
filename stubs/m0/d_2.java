// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope default methods under the minified name m0.d_2
// (l drawRoundRect, j drawRect, b drawCircle); drawing is a no-op here.
package m0;

public final class d_2 {
    private d_2() {}

    public static void l(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {}

    public static void j(Object scope, long color, long size, int mask) {}

    public static void b(Object scope, long color, float radius, long center, Object style, int mask) {}
}
