/*
 * Routes one two-argument call to one of seven button or row functions chosen by kind, each
 * receiving the same title, callback, d0.q_2 value and composer. Kinds 0 to 5 go to
 * MedicineDecision, three RowComposables rows, PanelComposables and AccountScreens; any other kind
 * uses ScreenComponents.screenButton.
 */
package app.dialog2;

import app.account.ScreenComponents;
import app.account.ui.AccountScreens;
import app.account.ui.PanelComposables;
import app.compose.util.MedicineDecision;

public final class ScreenContent implements B3.n_2 {
    public final int kind;

    public final String title;
    public final B3.a_2 callback;
    public final d0.q_2 state;
    /**
     * Only this value with the 1 bit set, through Q.d_2.X, reaches the chosen function.
     */
    public final int flags;

    public ScreenContent(String title, B3.a_2 callback, d0.q_2 state, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int i = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                MedicineDecision.decisionButton(Q.d_2.X(this.flags | 1), this.callback, composer, this.state, this.title);
                return o3.p_2.a;
            case 1:
                int updateChangedFlags2 = Q.d_2.X(this.flags | 1);
                d0.q_2 modifier22 = this.state;
                String str2 = this.title;
                RowComposables.actionRow(updateChangedFlags2, this.callback, composer, modifier22, str2);
                return o3.p_2.a;
            case 2:
                int updateChangedFlags3 = Q.d_2.X(this.flags | 1);
                d0.q_2 modifier23 = this.state;
                String str3 = this.title;
                RowComposables.settingRow(updateChangedFlags3, this.callback, composer, modifier23, str3);
                return o3.p_2.a;
            case 3:
                int updateChangedFlags4 = Q.d_2.X(this.flags | 1);
                d0.q_2 modifier24 = this.state;
                String str4 = this.title;
                RowComposables.menuRow(updateChangedFlags4, this.callback, composer, modifier24, str4);
                return o3.p_2.a;
            case 4:
                PanelComposables.panelButton(Q.d_2.X(this.flags | 1), this.callback, composer, this.state, this.title);
                return o3.p_2.a;
            case 5:
                AccountScreens.accountButton(Q.d_2.X(this.flags | 1), this.callback, composer, this.state, this.title);
                return o3.p_2.a;
            default:
                ScreenComponents.screenButton(Q.d_2.X(this.flags | 1), this.callback, composer, this.state, this.title);
                return o3.p_2.a;
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the d0.q_2 value before the
     * callback and the flags and kind as the last two ints; swapping those two ints would pick a
     * different branch.
     */
    public ScreenContent(String str, d0.q_2 modifier2, B3.a_2 clickAction, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.state = modifier2;
        this.callback = clickAction;
        this.flags = i;
    }
}
