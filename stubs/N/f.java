// Stand-in for androidx.compose.material3.ButtonDefaults under its minified name N.f (a ContentPadding, a/6 buttonColors, d/6 outlinedButtonColors).
package N;

public class f {
    protected f() {}

    public static final layout.PaddingValues a = new layout.PaddingValues(24f, 8f, 24f, 8f);

    public static e_2 a(long container, long content, long disabledContainer, long disabledContent, Object composer, int changed) {
        return new e_2(container, content, disabledContainer, disabledContent);
    }

    public static e_2 d(long container, long content, long disabledContainer, long disabledContent, Object composer, int changed) {
        return new e_2(container, content, disabledContainer, disabledContent);
    }
}
