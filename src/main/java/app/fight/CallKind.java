package app.fight;

/**
 * How a thread holds a lane turn (TaskLane.acquireTurn): NORMAL took the lane and releases it;
 * the others already hold it as its fight, active or mutation thread and release nothing.
 */
public enum CallKind {
    NORMAL,
    FIGHT_INTERNAL,
    REENTRANT,
    MUTATION_INTERNAL
}
