/*
 * Click action that fires once while shown is false.
 */
package app.bulletin;

import Q.Y_2;

public final class ShowOnceAction implements B3.a_2 {
    public final B3.a_2 onFinished;
    public final T4.w_2 scope;
    public final int durationMs;
    public final Y_2 loading;
    public final Y_2 shown;

    public ShowOnceAction(Y4.d_2 coroutineScope, Y_2 state, Y_2 state2, int i, B3.a_2 clickAction) {
        this.scope = coroutineScope;
        this.shown = state;
        this.loading = state2;
        this.durationMs = i;
        this.onFinished = clickAction;
    }

    @Override
    public final Object e() {
        // Setting shown to true first makes every later call a no-op. loading is then cleared, and
        // UseSkillAction is started on scope through T4.x_2.p with durationMs and onFinished.
        if (!((Boolean) this.shown.getValue()).booleanValue()) {
            this.shown.setValue(Boolean.TRUE);
            this.loading.setValue(Boolean.FALSE);
            T4.x_2.p(this.scope, null, 0, new UseSkillAction(this.durationMs, this.onFinished, null), 3);
        }
        return o3.p_2.a;
    }
}
