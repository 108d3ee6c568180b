/*
 * Re-enters AccountScreen.renderButton with the captured text, modifier, two booleans and a
 * FeedbackTask, drawing on the composer that x receives.
 */
package app.account.ui;

import app.bulletin.FeedbackTask;

public final class SectionDelegate implements B3.n_2 {
    public final AccountScreen handler;
    public final String text;
    public final d0.q_2 modifier;
    public final boolean enabled;
    public final boolean flag;
    public final B3.a_2 callback;
    public final int flags;

    /**
     * The constructor accepts only a FeedbackTask, which is what lets x cast the B3.a_2 field back
     * to it.
     */
    public SectionDelegate(AccountScreen accountScreen, String str, d0.q_2 modifier, boolean enabled, boolean flag, FeedbackTask callback, int flags) {
        this.handler = accountScreen;
        this.text = str;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on flags before Q.d_2.X; a null Integer argument fails at getClass.
        int i = Q.d_2.X(this.flags | 1);
        FeedbackTask task = (FeedbackTask) this.callback;
        this.handler.renderButton(this.text, this.modifier, this.enabled, this.flag, task, composer, i);
        return o3.p_2.a;
    }
}
