/*
 * Calls AccountScreens.renderTogglePanel when classId is 0 and renderActionButton otherwise. Each
 * call gets the stored label, enabled flag and click action, the Q.q_2 from x(), and changed with
 * bit 0 set through Q.d_2.X.
 */
package app.account.ui;

public final class SwitchRowContent implements B3.n_2 {
    public final int classId;
    public final boolean enabled;
    public final B3.a_2 onClick;
    public final int changed;
    public final String label;

    /**
     * The fourth constructor argument is the changed flags and the fifth is classId.
     */
    public SwitchRowContent(String str, boolean z, B3.a_2 clickAction, int i, int i2) {
        this.classId = i2;
        this.label = str;
        this.enabled = z;
        this.onClick = clickAction;
        this.changed = i;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int i = this.classId;
        Q.q_2 c = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AccountScreens.renderTogglePanel(this.label, this.enabled, this.onClick, c, Q.d_2.X(this.changed | 1));
                break;
            default:
                AccountScreens.renderActionButton(this.label, this.enabled, this.onClick, c, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }
}
