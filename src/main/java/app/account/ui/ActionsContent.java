/*
 * Re-invokes one of five AccountScreen rendering methods with the stored dispatcher, chosen by
 * classId when x() receives a Q.q_2 and an Integer. Each call passes the stored changed value with
 * its lowest bit set through Q.d_2.X, so changed 6 becomes 7 and 7 stays 7.
 */
package app.account.ui;

public final class ActionsContent implements B3.n_2 {
    public final int classId;
    public final SessionHolder $dispatcher;
    public final int changed;
    public final AccountScreen screen;

    public ActionsContent(AccountScreen accountScreen, SessionHolder sessionHolder, int i, int i2) {
        this.classId = i2;
        this.screen = accountScreen;
        this.$dispatcher = sessionHolder;
        this.changed = i;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int i = this.classId;
        Q.q_2 c = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // The unboxed Integer above is not used, but the cast throws if obj2 is not an Integer;
        // classId values above 3 all go to renderToggles.
        switch (i) {
            case 0:
                this.screen.renderSettingsSection(this.$dispatcher, c, Q.d_2.X(this.changed | 1));
                break;
            case 1:
                this.screen.showSummary(this.$dispatcher, c, Q.d_2.X(this.changed | 1));
                break;
            case 2:
                this.screen.renderItems(this.$dispatcher, c, Q.d_2.X(this.changed | 1));
                break;
            case 3:
                this.screen.drawPageList(this.$dispatcher, c, Q.d_2.X(this.changed | 1));
                break;
            default:
                this.screen.renderToggles(this.$dispatcher, c, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }
}
