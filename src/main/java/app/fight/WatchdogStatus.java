package app.fight;

/** State of an account's task lane as the watchdog sees it. */
public enum WatchdogStatus {
    IDLE,
    QUEUED,
    SENDING,
    WAITING_RESPONSE,
    FIGHTING,
    COOLDOWN,
    FAILED
}
