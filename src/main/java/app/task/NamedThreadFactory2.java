/*
 * Builds daemon threads named with a prefix chosen by kind plus a running number per factory; the
 * third thread of a kind 1 factory is named assistant-crash-3.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daemon threads named by kind: 0 the startup pool, 1 the crash state executor, 2 the diag log
 * writer.
 */
public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    /**
     * Starts at 0 and is incremented before use, so the first thread gets suffix 1.
     */
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix;
        switch (this.kind) {
            case 0:
                prefix = "assistant-startup-";
                break;
            case 1:
                prefix = "assistant-crash-";
                break;
            // Any kind other than 0 or 1 gets this prefix.
            default:
                prefix = "assistant-diag-seal-";
                break;
        }
        Thread thread = new Thread(runnable, prefix + this.count.incrementAndGet());
        // Daemon threads do not keep the JVM alive at exit.
        thread.setDaemon(true);
        return thread;
    }
}
