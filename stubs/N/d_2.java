// Stand-in for material3 DropdownMenu (a) and DropdownMenuItem (b) under the minified name N.d_2: an expanded menu runs its items; each item's click is kept as a clickable.
package N;

public final class d_2 {
    private d_2() {}

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, Q.q_2 composer, int changed, int changed1, int defaults) {
        if (expanded) d0.Content.run(content, z.s_2.a, composer);
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Q.q_2 composer, int changed, int defaults) {
        // The item's click stays reachable like any clickable node's; defaults bit 32 leaves enabled at true.
        composer.materialized(new androidx.compose.foundation.ClickableElement(onClick, (defaults & 32) != 0 || enabled, null, interactionSource, null));
        d0.Content.run(leadingIcon, composer);
        d0.Content.run(text, composer);
        d0.Content.run(trailingIcon, composer);
    }
}
