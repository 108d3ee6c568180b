package app.fight;

/** How a fight recovery step ended (SessionRecovery.classifyOutcome/recoverWithFallback). */
public enum RecoveryOutcome {
    DONE,
    FAILED,
    UNKNOWN,
    EXHAUSTED,
    SKIPPED
}
