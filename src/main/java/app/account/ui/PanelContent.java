/*
 * Forwards x() to one of four AccountScreen methods chosen by classId. Each call gets the stored
 * ModifierChain and SearchState, the Q.q_2 passed in, and the stored changed value with bit 0 set
 * through Q.d_2.X.
 */
package app.account.ui;

import app.task.ModifierChain;

public final class PanelContent implements B3.n_2 {
    public final int classId;
    public final AccountScreen screen;
    public final ModifierChain modifierChain;
    public final SearchState colors;
    public final int changed;

    public PanelContent(AccountScreen accountScreen, ModifierChain modifierChain, SearchState searchState, int i, int i2) {
        // The fourth constructor argument is changed and the fifth is classId. Values 0, 1 and 2
        // select showStateContent, renderItemList and renderChoiceGroup, and any other value
        // selects showInputField.
        this.classId = i2;
        this.screen = accountScreen;
        this.modifierChain = modifierChain;
        this.colors = searchState;
        this.changed = i;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        int i = this.classId;
        Q.q_2 c = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                this.screen.showStateContent(this.modifierChain, this.colors, c, Q.d_2.X(this.changed | 1));
                break;
            case 1:
                this.screen.renderItemList(this.modifierChain, this.colors, c, Q.d_2.X(this.changed | 1));
                break;
            case 2:
                this.screen.renderChoiceGroup(this.modifierChain, this.colors, c, Q.d_2.X(this.changed | 1));
                break;
            default:
                this.screen.showInputField(this.modifierChain, this.colors, c, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }
}
