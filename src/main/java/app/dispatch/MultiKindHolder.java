package app.dispatch;

import app.api.ApiClient;
import app.transport.AccountBridge;

/**
 * Two values whose roles the kind names: kind 1 the main handler and MainActivity (the task
 * lanes' state sink), kind 4 MainActivity and the auth check's dismiss handle, and the holders
 * the task log (2), account removal (12), batch login (13) and skill refresh (18) hand on. The
 * gateway form holds the app's gateways and a host (the primitive only picks the constructor).
 */
public final class MultiKindHolder {
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public MultiKindHolder(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    public MultiKindHolder(Object gateways, Object host, int marker) {
        this(gateways, 0, host);
    }

    public MultiKindHolder(Object gateways, Object host, byte marker) {
        this(gateways, 0, host);
    }

    public MultiKindHolder(Object gateways, Object host, char marker) {
        this(gateways, 0, host);
    }

    public MultiKindHolder(Object gateways, Object host, short marker) {
        this(gateways, 0, host);
    }

    public Object getPrimary() {
        return primary;
    }

    public Object getSecondary() {
        return secondary;
    }

    /** Gateway form: the client of the account registered under key, or null. */
    public ApiClient findAccountSession(String key) {
        return ((AccountBridge) primary).clientFor(key);
    }
}
