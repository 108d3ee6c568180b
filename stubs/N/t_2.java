// Stand-in for androidx.compose.material3.CheckboxKt under its minified name N.t_2 (a = Checkbox); nothing to run.
package N;

public final class t_2 {
    private t_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Q.q_2 composer, int changed, int defaults) {}
}
