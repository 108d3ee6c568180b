// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its minified name z.X_2 (a = INSTANCE).
package z;

public final class X_2 implements W_2, layout.ButtonScope {
    public static final X_2 a = new X_2();

    private X_2() {}
}
