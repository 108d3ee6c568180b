package app.bulletin;

import android.os.Handler;
import android.os.Looper;

import B3.ClickAction;
import o3.Unit;
import runtime.MutableState;
import runtime.State;
import scopes.ComposeCoroutineScope;

/**
 * Dismiss of the alert dialog: hides its content (the exit animation runs for durationMs) and
 * then calls the newest onDismiss. A second call while hidden does nothing.
 */
public final class AnimatedDismiss implements ClickAction {
    public final ComposeCoroutineScope scope;
    public final MutableState visible;
    public final int durationMs;
    public final State onDismiss;

    public AnimatedDismiss(ComposeCoroutineScope scope, MutableState state, int i7, State state2) {
        this.scope = scope;
        this.visible = state;
        this.durationMs = i7;
        this.onDismiss = state2;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.visible.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        this.visible.setValue(Boolean.FALSE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> ((kotlin.jvm.functions.Function0) this.onDismiss.getValue()).invoke(), this.durationMs);
        return Unit.INSTANCE;
    }
}
