/*
 * Holds one process-wide concurrent map of sessions in a static field.
 */
package app.fight;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionRegistry {
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap<>();
}
