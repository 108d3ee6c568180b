/*
 * Forwards x() to AccountScreen.renderOrderStatus when classId is 0 and to DetailRows for any
 * other value. It passes the stored SearchState, the Q.q_2 argument, and changed with bit 0 set
 * through Q.d_2.X.
 */
package app.account.ui;

public final class SectionContent implements B3.n_2 {
    public final int classId;
    public final SearchState colors;
    public final int changed;
    public final AccountScreen screen;

    public SectionContent(AccountScreen accountScreen, SearchState searchState, int i, int i2) {
        this.classId = i2;
        this.screen = accountScreen;
        this.colors = searchState;
        this.changed = i;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int i = this.classId;
        Q.q_2 c = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // The Integer unboxed above is not used in either branch.
        switch (i) {
            case 0:
                this.screen.renderOrderStatus(this.colors, c, Q.d_2.X(this.changed | 1));
                break;
            default:
                this.screen.DetailRows(this.colors, c, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }
}
