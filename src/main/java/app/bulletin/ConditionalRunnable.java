/*
 * Invokes an action through a DismissState. Variant 0 hands the action to dismiss together with a
 * new StartupSupplier and true. Any other variant runs it directly, but only while the state
 * reports not visible.
 */
package app.bulletin;

import app.bridge.StartupSupplier;
import B3.ClickAction;
import o3.Unit;

public final class ConditionalRunnable implements ClickAction {
    public final int variant;
    public final DismissState dismissState;
    public final ClickAction action;

    public ConditionalRunnable(DismissState dismissState, ClickAction clickAction, int i7) {
        this.variant = i7;
        this.dismissState = dismissState;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StartupSupplier variant = new StartupSupplier(16);
                this.dismissState.dismiss(variant, this.action, true);
                return Unit.INSTANCE;
            default:
                // When isVisible returns true, the call does nothing and the action is not run.
                if (!this.dismissState.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
