/*
 * Runs a stored action when invoked and returns Unit, with the variant deciding whether a null
 * action is tolerated.
 */
package app.bulletin;

import B3.ClickAction;
import o3.Unit;

public final class ChainedRunnable implements ClickAction {
    public final int variant;
    public final B3.a_2 action;

    public ChainedRunnable(B3.a_2 clickAction, int i7) {
        this.variant = i7;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 2 and 3 do nothing when action is null. Variant 0, variant 4 and every other
        // value call it directly, so a null action there throws NullPointerException.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                B3.a_2 clickAction = this.action;
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                B3.a_2 clickAction2 = this.action;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                B3.a_2 clickAction3 = this.action;
                if (clickAction3 != null) {
                    clickAction3.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
