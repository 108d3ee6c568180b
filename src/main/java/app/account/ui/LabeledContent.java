/*
 * Captures a label, a checked flag, a change callback and a changed mask, and replays them when
 * x() gets a composer: kind 0 calls AccountScreens.renderSelectableItem and any other kind calls
 * RecoveryModeComposablesKt.ToggleRow, both with Q.d_2.X(changed | 1).
 */
package app.account.ui;

public final class LabeledContent implements B3.n_2 {
    public final int kind;
    public final String label;
    public final boolean checked;
    public final B3.k_2 onChange;
    public final int changed;

    @Override
    public final Object x(Object obj, Object obj2) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AccountScreens.renderSelectableItem(this.label, this.checked, this.onChange, composer, Q.d_2.X(this.changed | 1));
                break;
            default:
                RecoveryModeComposablesKt.ToggleRow(this.label, this.checked, this.onChange, composer, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }

    /**
     * The fourth argument is the changed mask and the fifth the kind.
     */
    public LabeledContent(String str, boolean z, B3.k_2 onChange, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.checked = z;
        this.onChange = onChange;
        this.changed = i;
    }
}
