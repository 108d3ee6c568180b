/*
 * Provides one shared HashMap and one monitor object, created at class load.
 */
package app.net;

import java.util.HashMap;

public abstract class LockedMapRegistry {
    public static final Object lock;
    public static final HashMap entries;

    static {
        lock = new Object();
        entries = new HashMap();
    }
}
