/*
 * Runs tasks on an executor while tracking each submitted task per owner object, as FutureHolders
 * in insertion-ordered sets inside a synchronized map. submit registers the holder before handing
 * the wrapped task to the executor, and unregister removes it again, dropping owners whose set has
 * emptied. taskCount and lazyInstance are static and shared by every runner; the lazy value is
 * built by StartupSupplier on first access.
 */
package app.task;

import app.bridge.DispatchTask;
import app.bridge.StartupSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class OwnedTaskRunner {
    public final ExecutorService executor;
    /**
     * Maps each owner to its set of pending holders; compound updates still lock on the map
     * explicitly, because the synchronized wrapper makes only single calls atomic.
     */
    public final Map handles;
    public static final AtomicInteger taskCount = new AtomicInteger();
    public static final Lazy lazyInstance = LazyKt.lazy(new StartupSupplier(2));

    public OwnedTaskRunner(ExecutorService executorService) {
        super();
        this.executor = executorService;
        this.handles = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Removes a holder from its owner's set and drops the owner's key once that set is empty, so
     * owners with no tasks do not stay in the map.
     */
    public final void unregister(FutureHolder futureHolder) {
        Map handles = this.handles;
        synchronized (handles) {
            Set set = (Set) this.handles.get(futureHolder.owner);
            if (set != null) {
                set.remove(futureHolder);
                if (set.isEmpty()) {
                    this.handles.remove(futureHolder.owner);
                }
            }
        }
    }

    public final void submit(Object owner, Runnable runnable) {
        FutureHolder holder = new FutureHolder(this, owner);
        Map handles = this.handles;
        // Get-or-create and add happen under one lock, so two submits for the same owner cannot
        // each create a set and lose a holder.
        synchronized (handles) {
            Set set = (Set) this.handles.get(owner);
            if (set == null) {
                set = new LinkedHashSet<>();
                this.handles.put(owner, set);
            }
            set.add(holder);
        }
        // The holder is already registered when the executor receives the wrapped task, and its
        // future is assigned only after submit returns.
        holder.future = executor.submit(new DispatchTask(runnable, this, holder, 3));
    }
}
