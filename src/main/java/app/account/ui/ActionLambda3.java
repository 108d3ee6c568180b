/*
 * Invokes AccountScreen.performOrderAction on the held session and item list, passing 4 as the
 * second argument when mode is 0 and 2 for every other mode, with null for the last two arguments
 * each time, then returns the constant o3.p_2.a.
 */
package app.account.ui;

import java.util.List;

public final class ActionLambda3 implements B3.a_2 {
    public final int mode;
    public final SessionHolder state;
    public final List items;

    public ActionLambda3(int mode_arg, SessionHolder state_arg, List items_arg) {
        this.mode = mode_arg;
        this.state = state_arg;
        this.items = items_arg;
    }

    @Override
    public final Object e() {
        o3.p_2 unit = o3.p_2.a;
        switch (mode) {
            case 0:
                AccountScreen.performOrderAction(state, 4, items, null, null);
                return unit;
            default:
                AccountScreen.performOrderAction(state, 2, items, null, null);
                return unit;
        }
    }
}
