package app.fight;

/** Session state of an account's game connection. */
public enum PhysicianAction {
    IDLE,
    ESTABLISHING,
    FRESH,
    FAILED
}
