/*
 * Runs a stored ClickAction after clearing a shared state, returning Unit. Every mode runs the
 * same two steps in the same order, so the mode value does not change the outcome.
 */
package app.dialog2;

import core.Unit;

import functions.ClickAction;

import shared.SharedState;
import shared.SharedStateHolder;

public final class DisposableAction implements ClickAction {
    public final int mode;
    /**
     * Must be a SharedStateHolder at runtime because invoke casts it. Any other SharedState makes
     * invoke throw ClassCastException before the action runs.
     */
    public final SharedState sharedState;
    public final ClickAction action;

    public DisposableAction(SharedState sharedState, ClickAction action, int mode) {
        this.mode = mode;
        this.sharedState = sharedState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
            // Any mode outside 0 to 8 lands here and behaves exactly like the numbered cases.
            default:
                ((SharedStateHolder) this.sharedState).clear();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
