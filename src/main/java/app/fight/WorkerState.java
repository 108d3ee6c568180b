package app.fight;

import app.task.NamedThreadFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One account lane's state, kept in SharedState.cache under AccountFightSupport.laneKey and read
 * and written under SharedState.lock. Its single worker thread is named assistant-account-<id>.
 */
public final class WorkerState {
    public final int id;
    public final String key;
    public final ExecutorService pool;
    public Runnable onStop;
    public boolean running;
    public boolean stopRequested;
    public Thread workerThread;
    public Thread callbackThread;
    public String label = "";
    public String lastMessage = "";
    /** Daemon threads started for the lane's task (startDaemonThread). */
    public final HashSet<Thread> seen = new HashSet<>();
    /** Child threads waited on in this lane, each with the thread that started it. */
    public final HashMap<Thread, ThreadTag> pendingByKey = new HashMap<>();

    public WorkerState(int id, String key) {
        this.id = id;
        this.key = key;
        this.pool = Executors.newSingleThreadExecutor(new NamedThreadFactory(this));
    }
}
