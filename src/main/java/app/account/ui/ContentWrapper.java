/*
 * Defers one call to AccountScreen.drawTextField. The constructor stores the label, state, hint,
 * an int, a boolean and two flag ints, and x() forwards them in that order together with the Q.q_2
 * it receives.
 */
package app.account.ui;

public final class ContentWrapper implements B3.n_2 {
    public final boolean $currentPageIndex;
    public final String $hint;
    public final int $itemsByIndex;
    public final Q.Y_2 $render;
    public final String label;
    public final int changed;
    public final int defaults;
    public final AccountScreen screen;

    public ContentWrapper(AccountScreen accountScreen, String str, Q.h0_2 mutableState, String str2, int i, boolean z, int i2, int i3) {
        this.screen = accountScreen;
        this.label = str;
        this.$render = mutableState;
        this.$hint = str2;
        this.$itemsByIndex = i;
        this.$currentPageIndex = z;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 c = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // The getClass() call above makes a null second argument fail before drawing. changed gets
        // bit 0 set before Q.d_2.X, while defaults is passed unchanged.
        this.screen.drawTextField(this.label, (Q.h0_2) this.$render, this.$hint, this.$itemsByIndex, this.$currentPageIndex, c, Q.d_2.X(this.changed | 1), this.defaults);
        return o3.p_2.a;
    }
}
