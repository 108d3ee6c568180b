package app.fight;

import kotlin.Intrinsics;

public final class StateAction {
    public final int kind;
    public final Object target;

    public StateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 needs a C3.w_2 target and every other kind needs a BattleCapture. Any other target throws
     * ClassCastException.
     */
    public final void perform() {
        switch (this.kind) {
            case 0:
                {
                    // interrupts the captured timer thread
                    Object timer = ((C3.w_2) this.target).a;
                    if (timer == null) {
                        Intrinsics.i("timer");
                        throw null;
                    }
                    ((Thread) timer).interrupt();
                    return;
                }
            default:
                {
                    // Sets both fields, so readers see stopped together with the emptied text.
                    BattleCapture state = (BattleCapture) this.target;
                    state.statusText = "";
                    state.stopped = true;
                    return;
                }
        }
    }
}
