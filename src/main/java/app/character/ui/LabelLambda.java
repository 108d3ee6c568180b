/*
 * Holds every argument of one UiComponents.showSelectableItem call, so the call can be replayed
 * with each new composer.
 */
package app.character.ui;

/** Restartable call into UiComponents.showSelectableItem. */
public final class LabelLambda implements B3.n_2 {

    public final String text;

    public final B3.a_2 onClick;

    public final d0.q_2 modifier;

    public final boolean enabled;

    public final long color;

    public final boolean checked;

    public final float size;

    public final q0.e_2 shape;

    public final int flags;

    /**
     * Passed through unchanged, unlike flags, which has bit 0 forced on before Q.d_2.X.
     */
    public final int extraFlags;

    public LabelLambda(String text, B3.a_2 onClick, d0.q_2 modifier, boolean enabled, long color, boolean checked, float size, q0.e_2 shape, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.checked = checked;
        this.size = size;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object x(Object c, Object k) {
        ((Integer) k).intValue();
        int k2 = Q.d_2.X(this.flags | 1);
        // The arguments keep the constructor's order, with the composer and the recomputed flags
        // inserted before extraFlags.
        UiComponents.showSelectableItem(this.text, this.onClick, this.modifier, this.enabled, this.color, this.checked, this.size, this.shape, (Q.q_2) c, k2, this.extraFlags);
        return o3.p_2.a;
    }
}
