// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under its minified name m0.h_2 (a = INSTANCE).
package m0;

public final class h_2 extends f {
    public static final h_2 a = new h_2();

    private h_2() {}
}
