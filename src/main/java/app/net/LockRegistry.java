/*
 * Pairs one process-wide concurrent map with one reentrant lock, both created at class load.
 */
package app.net;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LockRegistry {
    public static final ConcurrentHashMap map;
    public static final ReentrantLock lock;

    static {
        map = new ConcurrentHashMap();
        lock = new ReentrantLock();
    }
}
