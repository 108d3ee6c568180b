package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The process-wide pool for background work.
 */
public final class TaskPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskPool() {
    }
}
