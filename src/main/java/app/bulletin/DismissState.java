/*
 * Guards a dismiss with a flag that starts false.
 */
package app.bulletin;

import Q.T_2;
import Q.h0_2;

public final class DismissState {
    public final h0_2 visibleState = Q.d_2.N(Boolean.FALSE, T_2.f);

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    /**
     * When z is true, the flag is set before clickAction runs and onDismiss runs after it, so
     * later calls return early. When z is false, only clickAction runs and the flag stays false,
     * so it can run again.
     */
    public final void dismiss(B3.a_2 clickAction, B3.a_2 onDismiss, boolean z) {
        C3.k_2.e(onDismiss, "onDismiss");
        if (isVisible()) {
            return;
        }
        if (z) {
            this.visibleState.setValue(Boolean.TRUE);
        }
        clickAction.e();
        if (z) {
            onDismiss.e();
        }
    }
}
