package app.bridge;

import java.util.IdentityHashMap;

/**
 * A task scope's stop callback, chosen by kind. Kind 3 (AppBridge.getOrCreateSession): when the
 * scope stops, the bridge forgets the scope's runner, so the runners map holds live scopes only.
 */
public final class StopSupplyAction implements functions.ClickAction {
    public final Object owner;
    public final int kind;
    public final Object subject;

    public StopSupplyAction(Object owner, int kind, Object subject) {
        this.owner = owner;
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object e() {
        if (kind != 3) {
            throw new UnsupportedOperationException("StopSupplyAction kind " + kind);
        }
        AppBridge bridge = (AppBridge) owner;
        // Same lock as getOrCreateSession (synchronized on the bridge).
        synchronized (bridge) {
            ((IdentityHashMap) bridge.getHolder()).remove(subject);
        }
        return kotlin.Unit.INSTANCE;
    }
}
