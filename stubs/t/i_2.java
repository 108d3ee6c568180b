// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its minified name t.i_2.
package t;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {}
}
