// Stand-in for androidx.compose.material3.RadioButtonKt under its minified name N.s0_2 (a = RadioButton); nothing to run.
package N;

public final class s0_2 {
    private s0_2() {}

    public static void a(boolean selected, Object onClickOrModifier, boolean enabled, Object colors, Object interactionSource,
            Q.q_2 composer, int changed, int defaults) {}
}
