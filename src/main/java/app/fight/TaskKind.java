package app.fight;

/** Mainline goal kinds, in the order of the native kind codes 0..4. */
public enum TaskKind {
    UNKNOWN,
    KILL_COUNT,
    ACQUIRE_ITEM,
    SINGLE_TARGET,
    COMPLETE_MISSIONS
}
