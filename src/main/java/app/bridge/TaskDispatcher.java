package app.bridge;

import app.log.AsyncLogQueue;
import app.log.EncryptedLogWriter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that runs one of several small tasks, chosen by kind. Kind 15 is the debug log worker
 * of an AsyncLogQueue.
 */
public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                drainLog((AsyncLogQueue) this.target);
                return;
            default:
                throw new IllegalStateException("TaskDispatcher kind " + this.kind);
        }
    }

    /**
     * Hands each queued line to every sink in order; a failing sink is skipped for that line.
     * Flush waiters are released once the queue is empty after a write, checked under the
     * waiters' lock so a waiter never passes a line queued before it.
     */
    private static void drainLog(AsyncLogQueue logQueue) {
        ArrayList sinks = logQueue.sinks;
        while (logQueue.running) {
            String line;
            try {
                line = (String) logQueue.queue.poll(200L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (line != null) {
                for (int i = 0; i < sinks.size(); i++) {
                    try {
                        ((EncryptedLogWriter) sinks.get(i)).writeLine(line);
                    } catch (Throwable ignored) {
                    }
                }
            }
            synchronized (logQueue.waitersLock) {
                if (logQueue.queue.isEmpty()) {
                    logQueue.releaseWaiters();
                }
            }
        }
    }
}
