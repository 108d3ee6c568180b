/*
 * Zero-argument action that hands key and the current content of state to the wrapped two-argument
 * action. Kinds 0 and 1 read state as R0.B_2 and pass the string in its a.a field; any other kind
 * passes the raw value.
 */
package app.account.ui;

public final class ValueAction implements B3.a_2 {
    public final int kind;
    public final B3.n_2 action;
    public final String key;
    public final Q.Y_2 state;

    public ValueAction(B3.n_2 function2, String str, Q.Y_2 state, int i) {
        this.kind = i;
        this.action = function2;
        this.key = str;
        this.state = state;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0: {
                // state must hold an R0.B_2 here, or the cast throws before the action runs.
                String str = ((R0.B_2) state.getValue()).a.a;
                action.x(key, str);
                return o3.p_2.a;
            }
            case 1: {
                String str2 = ((R0.B_2) state.getValue()).a.a;
                action.x(key, str2);
                return o3.p_2.a;
            }
            default: {
                Object value = state.getValue();
                action.x(key, value);
                return o3.p_2.a;
            }
        }
    }
}
