// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its minified name k0.g_2 (wraps a Bitmap).
package k0;

public final class g_2 {
    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) { this.a = bitmap; }
}
