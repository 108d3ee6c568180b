/*
 * Stores the arguments for one Widgets.CheckboxWithText call and replays them when x is invoked
 * with a Q.q_2 as its first argument. The second argument is unboxed, but its value is not used.
 */
package app.account.ui;

public final class DetailContentAction implements B3.n_2 {
    public final long color;
    public final String text;
    public final boolean selected;
    public final B3.k_2 onClick;

    public final d0.q_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public DetailContentAction(String text, boolean selected, B3.k_2 onClick, d0.q_2 modifier, boolean enabled, long color, int changedFlags, int defaultFlags) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object x(Object p1, Object p2) {
        Q.q_2 composer = (Q.q_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before the flags go through Q.d_2.X, while defaultFlags is passed on
        // unchanged.
        int changed = Q.d_2.X(changedFlags | 1);
        Widgets.CheckboxWithText(text, selected, onClick, modifier, enabled, color, composer, changed, defaultFlags);
        return o3.p_2.a;
    }
}
