/*
 * Global lock, a string-keyed map of worker states, a counter starting at 1 and a default logger.
 */
package app.fight;

import java.util.HashMap;

public abstract class SharedState {
    public static final Object lock = new Object();
    public static final HashMap<String, WorkerState> cache = new HashMap<>();
    public static int counter = 1;
    public static Logger defaultMode = Logger.NO_OP;
}
