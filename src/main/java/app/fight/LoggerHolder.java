/*
 * Global logger slot that starts as Logger.NO_OP, so logging works before a real logger is set,
 * and volatile makes a replacement visible to all threads.
 */
package app.fight;

public abstract class LoggerHolder {
    public static volatile Logger instance;

    static {
        instance = Logger.NO_OP;
    }
}
