/*
 * Logging contract: debug and info take a tag, a message and a detail string, while error takes a
 * Throwable instead of the detail.
 */
package app.fight;

public interface Logger {
    /**
     * The default logger is a SessionRecovery instance, and LoggerHolder starts out with it.
     */
    public static final SessionRecovery NO_OP = new SessionRecovery();

    public abstract void debug(String tag, String message, String detail);

    public abstract void info(String tag, String message, String detail);

    public abstract void error(String tag, String message, Throwable throwable);
}
