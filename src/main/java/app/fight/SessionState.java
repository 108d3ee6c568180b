package app.fight;

/** Game-login state of an account session. */
public enum SessionState {
    IDLE,
    ESTABLISHING,
    FRESH,
    FAILED
}
