// Stand-in for material3 buttons and control color defaults under the minified name N.u0_2 (a Button, c OutlinedButton,
// d IconButton, e CheckboxDefaults.colors, f RadioButtonDefaults.colors); the buttons run their content.
package N;

/**
 * Nothing is drawn: a Button or OutlinedButton registers onClick as a clickable and runs its
 * content, while an IconButton runs its content but keeps no click.
 */
public class u0_2 {
    protected u0_2() {}

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        clickable(onClick, enabled, interactionSource, composer);
        d0.Content.run(content, z.X_2.a, composer);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        clickable(onClick, enabled, interactionSource, composer);
        d0.Content.run(content, z.X_2.a, composer);
    }

    /** The button's onClick stays reachable through the composer's clickables. */
    private static void clickable(Object onClick, boolean enabled, Object interactionSource, Object composer) {
        if (composer instanceof Q.q_2) {
            ((Q.q_2) composer).materialized(new androidx.compose.foundation.ClickableElement(onClick, enabled, null, interactionSource, null));
        }
    }

    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object a, Object b, Object c, Object content, Object composer, int changed) {
        d0.Content.run(content, composer);
    }

    /**
     * Keeps only the three given colors.
     */
    public static o_2 e(long checked, long unchecked, long checkmark, Q.q_2 composer, int changed) {
        return new o_2(checked, unchecked, checkmark);
    }

    public static RadioButtonColors f(long selected, long unselected, Q.q_2 composer) {
        return new RadioButtonColors(selected, unselected);
    }
}
