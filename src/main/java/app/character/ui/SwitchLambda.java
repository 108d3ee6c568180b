/*
 * Replays one of four composables that each take a boolean and one other value, picked by kind.
 * Two PetPanel2 render methods, a ResultsViewModel list and an AccountScreens profile header all
 * share the same Object-typed fields. x casts owner and payload for the branch it takes, then
 * forwards enabled, the composer and the flags with bit 0 forced on.
 */
package app.character.ui;

import app.account.ui.AccountScreens;
import app.account.ui.ResultsViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Restartable call taking a boolean and one payload, chosen by kind. */
public final class SwitchLambda implements B3.n_2 {

    /**
     * kind decides the casts in x. owner and payload must be PetPanel2 and String for 0,
     * PetPanel2 and B3.a_2 for 1, ResultsViewModel and a List for 2, and Q.h0_2 and String
     * otherwise. A mismatch throws ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public final boolean enabled;

    public final Object payload;

    public final int flags;

    /**
     * This constructor fixes kind 1 and takes the click action as a B3.a_2 payload.
     */
    public SwitchLambda(PetPanel2 owner, boolean enabled, B3.a_2 payload, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Here the caller picks the kind. The payload parameter is Serializable, which a String or an
     * ArrayList satisfies, so this constructor suits kinds 0 and 2 and higher.
     */
    public SwitchLambda(Object owner, Serializable payload, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        Integer changed = (Integer) k;
        switch (kind) {
            case 0:
                changed.intValue();
                int k3 = Q.d_2.X(this.flags | 1);
                PetPanel2 screen = (PetPanel2) this.owner;
                boolean enabled = this.enabled;
                screen.renderTag((String) this.payload, enabled, composer, k3);
                return o3.p_2.a;
            case 1:
                changed.intValue();
                int k2 = Q.d_2.X(this.flags | 1);
                PetPanel2 screen2 = (PetPanel2) this.owner;
                boolean enabled2 = this.enabled;
                screen2.renderSwitch(enabled2, (B3.a_2) this.payload, composer, k2);
                return o3.p_2.a;
            case 2:
                // Kinds 2 and up call getClass on changed, while 0 and 1 call intValue. Either
                // call throws NullPointerException on a null k, and neither result is used.
                changed.getClass();
                int k1 = Q.d_2.X(this.flags | 1);
                ResultsViewModel viewModel = (ResultsViewModel) this.owner;
                boolean enabled3 = this.enabled;
                viewModel.renderList((ArrayList) (List) this.payload, enabled3, composer, k1);
                return o3.p_2.a;
            default:
                changed.getClass();
                int restartFlags = Q.d_2.X(this.flags | 1);
                boolean enabled4 = this.enabled;
                AccountScreens.renderProfileHeader((Q.h0_2) this.owner, (String) this.payload, enabled4, composer, restartFlags);
                return o3.p_2.a;
        }
    }
}
