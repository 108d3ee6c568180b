package fight;

import app.fight.SessionState;

/**
 * An account session's login state, changed under the session's monitor: the state, when the
 * session was established (0 while it never was), until when a failure blocks new attempts, and
 * how often it was refreshed.
 */
public final class RetryState {
    public volatile SessionState state;
    public volatile long startedAt;
    public volatile long endedAt;
    public volatile long refreshCount;
}
