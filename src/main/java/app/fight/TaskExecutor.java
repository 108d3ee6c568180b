package app.fight;

/** Failure codes of a task run, as TaskRunner4 maps the throwable or the stop reason. */
public enum TaskExecutor {
    UNKNOWN,
    NETWORK,
    ASSET_UNAVAILABLE,
    POLICY_UNAVAILABLE,
    DUNGEON_ENTRY_REFUSED,
    FIGHT_ENTRY_FAILED,
    COMBAT_DEFEAT
}
