/*
 * Wraps a zero-argument action as a one-argument callback that takes a Boolean.
 */
package app.character.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanActionAdapter implements Function1 {
    public final int variant;
    public final Function0 $action;

    public BooleanActionAdapter(Function0 action, int i) {
        this.variant = i;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
