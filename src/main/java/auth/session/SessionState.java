package auth.session;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One open vault session of SessionStore: its imported secrets (SecretEntry) and its pending
 * device bindings (PendingDevice), both by the ids SessionStore.newSessionId hands out.
 */
public final class SessionState {
    public final ConcurrentHashMap<Long, Object> secrets = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, Object> pending = new ConcurrentHashMap<>();
}
