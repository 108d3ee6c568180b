package app.fight;

/** Outcome of one combat-power challenge step. */
public enum StepResult {
    MESSAGE,
    FOUGHT,
    NO_TARGET,
    SKIPPED,
    RETRY
}
