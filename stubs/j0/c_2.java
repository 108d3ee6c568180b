// Stand-in for androidx.compose.ui.geometry.Offset under its minified name j0.c_2 (d x, e y).
package j0;

public final class c_2 {
    private c_2() {}

    public static float d(long offset) { return f.d(offset); }

    public static float e(long offset) { return f.b(offset); }
}
