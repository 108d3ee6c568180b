package app.fight;

/** Why a task scope was cancelled; SCOPE_INVALID when no reason was recorded. */
public enum StopReason {
    USER,
    SCOPE_INVALID
}
