/*
 * Cancellation and context scope for one task run. runInScope makes the scope the thread's CURRENT
 * and rewrites the thread's LogContext fields, restoring both afterwards. cancel records the first
 * StopReason, and stopChildren then runs every registered child stop action. Child stops and stop
 * callbacks live in concurrent sets changed under lock. createExecutor and issueTicket hand out
 * objects only while the scope is neither closed nor cancelled, and createExecutor also needs the
 * gate to agree.
 */
package app.fight;

import app.bridge.ActionDispatcher;
import app.diag.LogContext;
import app.diag.RequestContext;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import data.ClickAction;
import kotlin.jvm.functions.Function1;
import util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskScope {

    public static final AtomicLong SEQUENCE = new AtomicLong(0L);

    /** Scope whose block is currently running on this thread. */
    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * Moves from false to true only once; the compareAndSet in cancel enforces this.
     */
    public final AtomicBoolean cancelled;

    public final AtomicReference cancelReason;

    public final Object lock;

    /**
     * Sets backed by ConcurrentHashMap, so a stop or callback registered twice is stored once.
     */
    public final Set childStops;
    public final Set stopCallbacks;
    public final AtomicReference primarySlot;
    public final AtomicReference secondarySlot;
    public final AtomicReference tertiarySlot;

    public final String label;

    /**
     * Written into the log trace id as "g" plus this number and given to each issued ticket.
     */
    public final long generation;

    /**
     * Called with this scope and expected to return a Boolean; false blocks executor creation.
     */
    public final Function1 gate;
    public volatile boolean closed;
    public volatile String taskName;

    public TaskScope(String label, long generation, ActionDispatcher factory) {
        this.label = label;
        this.generation = generation;
        this.gate = factory;
        this.cancelled = new AtomicBoolean(false);
        this.cancelReason = new AtomicReference(null);
        this.lock = new Object();
        this.childStops = Collections.newSetFromMap(new ConcurrentHashMap());
        this.stopCallbacks = Collections.newSetFromMap(new ConcurrentHashMap());
        this.primarySlot = new AtomicReference(null);
        this.secondarySlot = new AtomicReference(null);
        this.tertiarySlot = new AtomicReference(null);
    }

    public final RecoveryExecutor createExecutor() {
        // Thanks to short-circuiting, the gate is invoked only when the scope is neither closed
        // nor cancelled.
        return !this.closed && !this.cancelled.get() && ((Boolean) this.gate.invoke(this)).booleanValue()
                ? new RecoveryExecutor() : null;
    }

    /** Runs the block with this scope and its log context installed on the current thread. */
    public final Object runInScope(ClickAction block) {
        ThreadLocal scopeHolder = CURRENT;
        // Saves the outer scope so nested runInScope calls restore it on exit.
        TaskScope previous = (TaskScope) scopeHolder.get();
        scopeHolder.set(this);
        ThreadLocal contextHolder = RequestContext.contextPool;
        LogContext current = (LogContext) contextHolder.get();
        // All four context fields are saved, including requestId, so the finally block can put
        // back exactly what was there.
        String savedAccount = current.accountId;
        String savedTask = current.taskName;
        String savedOp = current.traceId;
        String savedRemote = current.requestId;
        ConcurrentHashMap cache = CacheHolder.cache;
        // The account tag comes from recordTag(label), and the trace id is "g" plus generation;
        // generation 7 gives "g7".
        String replacedAccount = SecurityHelper.recordTag(this.label);
        String replacedTask = this.taskName;
        String replacedOp = "g" + this.generation;
        LogContext replaced = (LogContext) contextHolder.get();
        replaced.accountId = replacedAccount;
        replaced.taskName = replacedTask;
        replaced.traceId = replacedOp;
        Object result;
        try {
            result = block.invoke();
        } finally {
            // Removes the thread-local when there was no outer scope, so nothing lingers on a
            // reused thread.
            if (previous == null) {
                scopeHolder.remove();
            } else {
                scopeHolder.set(previous);
            }
            // Restores the context in finally, so a block that throws still leaves the outer
            // values in place.
            LogContext restored = (LogContext) contextHolder.get();
            restored.accountId = savedAccount;
            restored.taskName = savedTask;
            restored.traceId = savedOp;
            restored.requestId = savedRemote;
        }
        return result;
    }

    /**
     * Later calls after the first are no-ops, so neither the flag nor the reason changes again.
     */
    public final void cancel(StopReason reason) {
        synchronized (this.lock) {
            if (this.cancelled.compareAndSet(false, true)) {
                AtomicReference ref = this.cancelReason;
                // Only the first reason is kept.
                while (!ref.compareAndSet(null, reason) && ref.get() == null) {
                }
            }
        }
    }

    public final void addStopCallback(B3.a_2 cancellable) {
        boolean fireNow = false;
        synchronized (this.lock) {
            // A closed scope will never fire stored callbacks, so the callback runs at once,
            // outside the lock.
            if (this.closed) {
                fireNow = true;
            } else {
                this.stopCallbacks.add(cancellable);
            }
        }
        if (fireNow) {
            cancellable.e();
        }
    }

    /**
     * If the scope is already cancelled or closed, the stop runs immediately under the lock with
     * errors swallowed. A registration is returned either way.
     */
    public final ScopedRegistration registerChildStop(StateAction stop) {
        synchronized (this.lock) {
            if (!this.cancelled.get() && !this.closed) {
                this.childStops.add(stop);
            } else {
                try {
                    stop.perform();
                } catch (Throwable ignored) {
                }
            }
        }
        return new ScopedRegistration(this, stop);
    }

    public final void stopChildren() {
        synchronized (this.lock) {
            // Does nothing unless cancel has run first.
            if (!this.cancelled.get()) {
                return;
            }
            // Iterates a copied list; one failing stop does not prevent the rest. Entries are not
            // removed, so calling this again runs them again.
            for (StateAction stop : (List<StateAction>) CollectionUtils.toList((Iterable) this.childStops)) {
                try {
                    stop.perform();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** A request ticket, or null once the scope is cancelled or closed. */
    public final RecoveryTicket issueTicket() {
        // Reads the flags without the lock, so a cancel racing with this call may still get a
        // ticket.
        if (cancelled.get() || closed) {
            return null;
        }
        return new RecoveryTicket(this, generation);
    }

    public final StopReason stopReason() {
        StopReason reason = (StopReason) this.cancelReason.get();
        // With no recorded reason, for example before any cancel, the result is SCOPE_INVALID.
        return reason == null ? StopReason.SCOPE_INVALID : reason;
    }
}
