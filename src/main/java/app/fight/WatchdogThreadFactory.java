/*
 * Creates daemon threads with a fixed watchdog name, so these threads never keep the JVM from
 * exiting.
 */
package app.fight;

import java.util.concurrent.ThreadFactory;

public final class WatchdogThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "assistant-gate-watchdog");
        thread.setDaemon(true);
        return thread;
    }
}
