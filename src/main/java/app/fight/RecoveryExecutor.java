package app.fight;

/** Handed out by TaskScope.createExecutor while the scope is open; TaskLane keeps one as its clock. */
public final class RecoveryExecutor {
}
