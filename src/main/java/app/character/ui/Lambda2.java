/*
 * Replays one of two composables. Kind 0 renders a PetPanel2 tab button from an index and a label.
 * Kind 1 renders an AccountScreens item list from a Q.h0_2 state, an ArrayList and an index. The
 * owner and label fields are typed Object so one class can hold both shapes, and x casts them back
 * for each kind.
 */
package app.character.ui;

import app.account.ui.AccountScreens;

import java.util.ArrayList;
import java.util.List;

/** Restartable call for a tab button or an item list, chosen by kind. */
public final class Lambda2 implements B3.n_2 {

    public final int kind;

    public final Object owner;

    public final int index;

    /**
     * Holds a String for kind 0 and an ArrayList for kind 1, matching the casts in x.
     */
    public final Object label;

    public final int flags;

    /**
     * The constructor fixes the kind. This one gives kind 0, with a PetPanel2 owner and a
     * String label.
     */
    public Lambda2(int index, int flags, PetPanel2 owner, String label) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.label = label;
        this.flags = flags;
    }

    public Lambda2(Q.h0_2 owner, ArrayList label, int index, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.label = label;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        ((Integer) k).getClass();
        switch (kind) {
            case 0:
                int k2 = Q.d_2.X(this.flags | 1);
                PetPanel2 screen = (PetPanel2) this.owner;
                int i = this.index;
                String str = (String) this.label;
                screen.renderTabButton(i, str, composer, k2);
                return o3.p_2.a;
            default:
                int k1 = Q.d_2.X(this.flags | 1);
                Q.h0_2 state = (Q.h0_2) this.owner;
                // The double cast through List works on the stored ArrayList, and any other type
                // would throw ClassCastException.
                ArrayList items = (ArrayList) (List) this.label;
                AccountScreens.renderItemList(state, items, this.index, composer, k1);
                return o3.p_2.a;
        }
    }
}
