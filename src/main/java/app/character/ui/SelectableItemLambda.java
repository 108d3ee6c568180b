/*
 * Replays a showSelectableItem call with the arguments it first received, so the Compose runtime
 * can recompose that item by itself through x.
 */
package app.character.ui;

import runtime.ComposerKt;

/** Restart block for UiComponents.showSelectableItem with the arguments it was called with. */
public final class SelectableItemLambda implements B3.n_2 {
    public final String text;
    public final B3.a_2 onClick;
    public final d0.q_2 modifier;
    public final boolean enabled;
    public final long fontSize;
    public final boolean bold;
    public final float scale;
    public final q0.e_2 icon;
    public final int changed;
    /**
     * Passed back as given, unlike changed, which gets bit 0 set on each replay.
     */
    public final int defaults;

    public SelectableItemLambda(String text, B3.a_2 onClick, d0.q_2 modifier, boolean enabled, long fontSize, boolean bold,
            float scale, q0.e_2 icon, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fontSize = fontSize;
        this.bold = bold;
        this.scale = scale;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object x(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set in the saved changed flags before updateChangedFlags, which makes the item
        // recompose instead of skipping; the composer is cast to Q.q_2, and the int argument is
        // only unboxed.
        UiComponents.showSelectableItem(this.text, this.onClick, this.modifier, this.enabled, this.fontSize, this.bold, this.scale,
                this.icon, (Q.q_2) composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
        return o3.p_2.a;
    }
}
