/*
 * Re-enters AccountScreen.renderOptionList with the captured items, enabled flag and three int
 * values, drawing on the composer that x receives.
 */
package app.account.ui;

import java.util.List;

public final class ListDelegate implements B3.n_2 {
    public final AccountScreen handler;
    public final List items;
    public final boolean enabled;
    public final int flagA;
    public final int flagB;
    public final int flagC;
    public final int changedFlags;

    public ListDelegate(AccountScreen handler, List items, boolean enabled, int flagA, int flagB, int flagC, int changedFlags) {
        this.handler = handler;
        this.items = items;
        this.enabled = enabled;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets the low bit before Q.d_2.X; flagA, flagB and flagC pass through
        // as given. The Integer argument is only checked by getClass, which throws on null.
        int updated = Q.d_2.X(this.changedFlags | 1);
        this.handler.renderOptionList(items, enabled, flagA, flagB, flagC, composer, updated);
        return o3.p_2.a;
    }
}
