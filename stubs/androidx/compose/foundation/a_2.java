// Stand-in for androidx.compose.foundation BackgroundKt/ClickableKt under the minified name a_2
// (b background(color, shape), a background(brush, shape), d clickable$default, c clickable(interactionSource, indication)).
package androidx.compose.foundation;

import d0.ModifierChain;

public class a_2 {
    a_2() {}

    /** background(color, shape) */
    public static ModifierChain b(Object m, long color, Object shape) { return ModifierChain.with(m, "background", color, shape); }

    /** background$default(brush, shape, mask): no shape means RectangleShape. */
    public static ModifierChain a(Object m, Object brush, Object shape, int mask) {
        return ModifierChain.with(m, "background", brush, shape == null ? k0.M_2.a : shape);
    }

    /** clickable$default(mask, onClick, modifier, role, enabled): mask bit 1 = enabled left at true. */
    public static ModifierChain d(int mask, Object onClick, Object m, Object role, boolean enabled) {
        if ((mask & 1) != 0) enabled = true;
        return ModifierChain.then(m, new ClickableElement(onClick, enabled, role, null, null));
    }

    /** clickable$default(interactionSource, indication, enabled, onClick, mask): mask bit 4 = enabled left at true. */
    public static ModifierChain c(Object m, Object interactionSource, Object indication, boolean enabled, Object onClick, int mask) {
        if ((mask & 4) != 0) enabled = true;
        return ModifierChain.then(m, new ClickableElement(onClick, enabled, null, interactionSource, indication));
    }
}
