/*
 * Caps how many tasks from the shared queue f run at once on the underlying dispatcher c, counting
 * active workers in runningWorkers against the limit d. R queues the runnable and, if U grants a
 * worker slot, starts a TipTask on c for the next task; T gives workers their next task and frees
 * the slot once the queue is empty. Delays in G go to c when it implements A_2, and otherwise to
 * z_2.a.
 */
package Y4;

import app.task.TipTask;

import T4.A_2;
import T4.z_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class h_2 extends T4.s_2 implements A_2 {
    public static final AtomicIntegerFieldUpdater h = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "runningWorkers");
    public final A_2 e;
    public final T4.s_2 c;
    public final int d;
    private volatile int runningWorkers;
    public final j f;
    public final Object g;

    public h_2(T4.s_2 dispatcher, int parallelism) {
        this.c = dispatcher;
        this.d = parallelism;
        A_2 delegate;
        if (dispatcher instanceof A_2) {
            delegate = (A_2) dispatcher;
        } else {
            delegate = null;
        }
        this.e = delegate == null ? z_2.a : delegate;
        this.f = new j();
        this.g = new Object();
    }

    @Override
    public final void G(long timeMillis, T4.f continuation) {
        this.e.G(timeMillis, continuation);
    }

    @Override
    public final void R(s3.i_2 context, Runnable runnable) {
        this.f.a(runnable);
        // Unlocked early check; U repeats it under lock g before actually taking a slot.
        if (h.get(this) >= this.d) {
            return;
        }
        if (!U()) {
            return;
        }
        Runnable task = T();
        // A null task means the slot was already given back because the queue emptied meanwhile.
        if (task == null) {
            return;
        }
        this.c.R(this, new TipTask(this, task));
    }

    // Takes the next queued task; when the queue is empty the worker slot is released.
    public final Runnable T() {
        while (true) {
            Runnable runnable = (Runnable) this.f.d();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.g) {
                AtomicIntegerFieldUpdater updater = h;
                updater.decrementAndGet(this);
                // The count is read under the lock after giving the slot back; if a task arrived
                // in between, the slot is retaken and polling retries, so no queued task is left
                // without a worker.
                if (this.f.c() == 0) {
                    return null;
                }
                updater.incrementAndGet(this);
            }
        }
    }

    public final boolean U() {
        synchronized (this.g) {
            AtomicIntegerFieldUpdater updater = h;
            if (updater.get(this) >= this.d) {
                return false;
            }
            updater.incrementAndGet(this);
            return true;
        }
    }
}
