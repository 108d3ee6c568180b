/*
 * Runs on the activity held in holder: returns without action if the activity is finishing or
 * destroyed, otherwise dismisses the held dialog.
 */
package app.task;

import com.caltavik.xiyou.MainActivity;

import app.dispatch.MultiKindHolder;
import app.dialog2.HandleHolder;

public final class SafeActivityRunner implements Runnable {
    public final MultiKindHolder holder;
    public final boolean skipAuthFlow;

    public SafeActivityRunner(MultiKindHolder holder, boolean skipAuthFlow) {
        this.holder = holder;
        this.skipAuthFlow = skipAuthFlow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final MultiKindHolder holder = this.holder;
        final boolean skipAuthFlow = this.skipAuthFlow;
        final MainActivity this$0 = (MainActivity) holder.primary;
        if (this$0.isFinishing() || this$0.isDestroyed()) {
            return;
        }
        ((HandleHolder) holder.secondary).handle.dismiss();
        if (skipAuthFlow) {
            return;
        }
        // Shown only after the dismiss, and skipped when skipAuthFlow is set.
        this$0.showAuthState(null);
    }
}
