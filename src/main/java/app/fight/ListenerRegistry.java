package app.fight;

import java.util.HashSet;

/**
 * Run-hoop start grants: the account keys a user start has allowed one run-hoop start for
 * (AccountFightSupport.allowRunRingEntry adds them, the run-hoop task checks them). Guarded by lock.
 */
public abstract class ListenerRegistry {
    public static final Object lock = new Object();
    public static final HashSet<String> pendingKeys = new HashSet<>();
}
