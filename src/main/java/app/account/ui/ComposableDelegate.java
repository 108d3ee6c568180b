/*
 * Re-enters AccountScreen.renderTextField with the state, tag, modifier and click handler captured
 * at construction, drawing on whatever composer x receives.
 */
package app.account.ui;

public final class ComposableDelegate implements B3.n_2 {
    public final AccountScreen content;
    public final Q.Y_2 state;
    public final String tag;
    public final d0.q_2 modifier;
    public final B3.k_2 onClick;
    public final int flags;
    public final int changedFlags;

    public ComposableDelegate(AccountScreen accountScreen, Q.Y_2 state, String str, d0.q_2 modifier, B3.k_2 function1, int flags, int changedFlags) {
        this.content = accountScreen;
        this.state = state;
        this.tag = str;
        this.modifier = modifier;
        this.onClick = function1;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // Only flags gets the low bit and goes through Q.d_2.X; changedFlags is passed as given.
        // The Integer argument is unboxed but otherwise unused.
        int updated = Q.d_2.X(this.flags | 1);
        this.content.renderTextField(this.state, this.tag, this.modifier, this.onClick, composer, updated, this.changedFlags);
        return o3.p_2.a;
    }
}
