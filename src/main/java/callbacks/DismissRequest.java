package callbacks;

import functions.ClickAction;
import o3.Unit;

/**
 * onDismissRequest of a dialog window (back press or a touch outside): hands it to the dismiss
 * action only while the dialog may be dismissed that way.
 */
public final class DismissRequest implements ClickAction {
    public final int variant;
    public final ClickAction action;
    public final boolean enabled;

    public DismissRequest(int i7, ClickAction clickAction, boolean z6) {
        this.variant = i7;
        this.action = clickAction;
        this.enabled = z6;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
