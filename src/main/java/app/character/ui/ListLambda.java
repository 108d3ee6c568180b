/*
 * Replays one of three composables that each take an int and one other value. Kind 0 shows a
 * section list, kind 1 a numbered bulletin item, and any other kind AccountScreens toggle options.
 * The shared list field is an ArrayList, a String or a B3.k_2 depending on kind, and x casts it to
 * match, throwing ClassCastException on a mismatch.
 */
package app.character.ui;

import app.account.ui.AccountScreens;
import app.bulletin.BulletinContentKt;

import java.util.ArrayList;
import java.util.List;

/** Restartable call taking an index and one list or item, chosen by kind. */
public final class ListLambda implements B3.n_2 {

    public final int kind;

    public final int index;

    public final Object list;

    public final int flags;

    /**
     * This constructor fixes kind 0, so list is always an ArrayList here.
     */
    public ListLambda(ArrayList list, int index, int flags) {
        this.kind = 0;
        this.list = list;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Callers choose the kind here. They must pass an ArrayList for 0, a String for 1 and a B3.k_2
     * for any other value.
     */
    public ListLambda(Object list, int index, int flags, int kind) {
        this.kind = kind;
        this.index = index;
        this.list = list;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        Integer changed = (Integer) k;
        switch (kind) {
            case 0:
                changed.getClass();
                int k3 = Q.d_2.X(this.flags | 1);
                int i = this.index;
                UiComponents.showSectionList((ArrayList) (List) list, i, composer, k3);
                return o3.p_2.a;
            case 1:
                changed.intValue();
                int k2 = Q.d_2.X(this.flags | 1);
                BulletinContentKt.numberedItem(this.index, (String) this.list, composer, k2);
                return o3.p_2.a;
            default:
                changed.intValue();
                int k1 = Q.d_2.X(this.flags | 1);
                AccountScreens.renderToggleOptions(this.index, (B3.k_2) this.list, composer, k1);
                return o3.p_2.a;
        }
    }
}
