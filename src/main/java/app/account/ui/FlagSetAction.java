/*
 * Click action that writes into the shared SearchState's index holder: kind 0 sets it to 0 via
 * h(), any other kind sets 1, and e() then returns o3.p_2.a.
 */
package app.account.ui;

import app.task.ModifierChain;

public final class FlagSetAction implements B3.a_2 {
    public final int kind;
    public final SearchState state;

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.state.index.h(0);
                return o3.p_2.a;
            default:
                this.state.index.h(1);
                return o3.p_2.a;
        }
    }

    public FlagSetAction(ModifierChain chain, SearchState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
