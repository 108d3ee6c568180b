/*
 * Captures every argument of AccountScreen.renderOptionItem and replays the call when x() receives
 * a composer; changed goes through Q.d_2.X(changed | 1) while defaults is passed as given.
 */
package app.account.ui;

public final class StyledContentLambda implements B3.n_2 {
    public final AccountScreen screen;
    public final String label;
    public final d0.q_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final boolean emphasized;
    public final B3.a_2 onClick;
    public final int changed;
    /**
     * Passed on untouched, unlike changed, which gets its low bit set before each call.
     */
    public final int defaults;

    public StyledContentLambda(AccountScreen accountScreen, String str, d0.q_2 modifier, boolean z, boolean z2, boolean z3, B3.a_2 onClick, int i, int i2) {
        this.screen = accountScreen;
        this.label = str;
        this.modifier = modifier;
        this.selected = z;
        this.enabled = z2;
        this.emphasized = z3;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        this.screen.renderOptionItem(this.label, this.modifier, this.selected, this.enabled, this.emphasized, this.onClick, composer, Q.d_2.X(this.changed | 1), this.defaults);
        return o3.p_2.a;
    }
}
