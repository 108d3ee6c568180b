// Stand-in for androidx.compose.ui.geometry Size helpers under the minified name j0.a_2 (b width, c height).
package j0;

public final class a_2 {
    private a_2() {}

    public static float b(long size) { return f.d(size); }

    public static float c(long size) { return f.b(size); }
}
