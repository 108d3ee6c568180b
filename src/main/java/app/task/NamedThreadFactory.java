/*
 * Creates named threads in three styles chosen by kind. Kind 0 names proxy-probe threads from a
 * counter that starts at 1. Kind 1 names disk-io threads from 0. The WorkerState constructor sets
 * kind 2, which gives daemon account threads named by the worker id, each runnable wrapped in a
 * MainThreadTask.
 */
package app.task;

import app.bridge.MainThreadTask;
import app.fight.WorkerState;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object state;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = new AtomicInteger(0);
                return;
            default:
                this.state = new AtomicInteger();
                return;
        }
    }

    public NamedThreadFactory(WorkerState bridgeRef) {
        this.kind = 2;
        this.state = bridgeRef;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // incrementAndGet on a counter starting at zero makes the first name
                // assistant-proxy-probe-1, the next -2.
                return new Thread(runnable, "assistant-proxy-probe-" + ((AtomicInteger) this.state).incrementAndGet());
            case 1:
                Thread thread = new Thread(runnable);
                // getAndIncrement returns the old value, so names run arch_disk_io_0, then
                // arch_disk_io_1.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.state).getAndIncrement());
                return thread;
            default:
                Thread thread2 = new Thread(new MainThreadTask(runnable, 2), "assistant-account-" + ((WorkerState) this.state).id);
                // As daemon threads, these account threads do not keep the JVM alive once all
                // non-daemon threads have finished.
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
