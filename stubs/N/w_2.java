// Stand-in for androidx.compose.material3.ColorSchemeKt under its minified name N.w_2 (a = LocalColorScheme, b = fromToken).
package N;

public final class w_2 {
    private w_2() {}

    public static final Q.P0_2 a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.local(u_2.light());

    /** ColorSchemeKt.getValue(token): the color of LocalColorScheme for a token index. */
    public static long b(int token, Q.q_2 composer) { return ((u_2) composer.l(a)).color(token); }
}
