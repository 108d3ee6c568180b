/*
 * Tracks at most one running task per account key. The registry in tasks is guarded by lock. start
 * checks the policy trip, removes a stale entry, asks the TaskHost for a task, registers a
 * TaskContext with a daemon thread, and starts that thread only after releasing the lock. stop
 * releases runtime state, cancels the session and interrupts the thread. The other constructors
 * build a different kind of instance: it reuses the four fields as a task object whose lock holds
 * a lane holder or TaskType, and whose callback is the stop action read by stop.
 */
package app.fight;

import app.cache.CacheLease;
import app.cache.TrackerFactory;
import app.dialog.SessionController;
import app.diag.DiagLogger;
import app.host.TaskHost;
import app.bridge.ActionDispatcher;
import app.runtime.TaskObserver;
import app.security.PolicyGuard;
import app.security.SecurityHelper;
import app.session.GameRequestHandler;
import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.security.NativeGuard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 任务生命周期：启动、停止、全部停止与运行查询。
 */
public class TaskRunner5 {
    public static volatile TaskObserver observer;
    // 四个字段存放的对象随所用构造函数而不同
    public final Object lock;
    public final Object tasks;
    public final Object callback;
    public final Object host;

    public TaskRunner5(TaskHost callback, SessionController host) {
        this.lock = new Object();
        // Registry of TaskContext entries keyed by the account key from
        // SessionRecovery.buildAccountKey.
        this.tasks = new GameRequestHandler(20);
        this.callback = callback;
        this.host = host;
    }


    public boolean isRunning(UserData userData) {
        if (userData == null) return false;
        String accountId = SessionRecovery.buildAccountKey(userData);
        synchronized (lock) {
            // A stale entry is cleared first, so an account whose thread has already finished is
            // not reported as running.
            cleanupStale(accountId);
            TaskContext taskContext = ((GameRequestHandler) tasks).getSessionByKey(accountId);
            return taskContext != null;
        }
    }

    /**
     * Callers in this class hold lock. An entry is removed only when its thread has been started
     * and has since ended. A thread still in NEW is kept, because start registers a context before
     * starting its thread.
     */
    public void cleanupStale(String accountId) {
        GameRequestHandler registry = (GameRequestHandler) tasks;
        TaskContext taskContext = registry.getSessionByKey(accountId);
        if (taskContext == null) return;
        if (taskContext.startThread.getState() == Thread.State.NEW) return;
        if (taskContext.startThread.isAlive()) return;
        registry.removePendingSession(taskContext);
        SecurityHelper.audit("task.lifecycle", "stale-running-entry accountRef=" + SecurityHelper.recordTag(SessionRecovery.stripKeyPrefix(accountId)) + " function=" + (taskContext.userData.getFunction() == null ? FunctionKind.NONE : taskContext.userData.getFunction()));
    }

    /**
     * 置位标志并执行回调。
     */
    public void tripPolicy() {
        ((AtomicBoolean) this.host).set(true);
        Runnable action = (Runnable) this.callback;
        if (action != null) action.run();
    }

    public void start(UserData userData, String source) {
        // Accounts with no function, or with NONE, are rejected before any state is touched.
        if (userData == null || userData.getFunction() == null || userData.getFunction() == FunctionKind.NONE) {
            SecurityHelper.audit("task.lifecycle", "start-reject reason=no-function source=" + source + " status=" + (userData != null && userData.isStatus()));
            return;
        }
        String accountId = SessionRecovery.buildAccountKey(userData);
        String accountRef = SecurityHelper.recordTag(SessionRecovery.stripKeyPrefix(accountId));
        // While the policy guard is tripped, a start needs an auth lease. Any Throwable from the
        // check counts as no lease, and the account's runtime is released under lock before
        // returning.
        if (PolicyGuard.tripped.get()) {
            boolean leased = false;
            try {
                leased = NativeGuard.hasAuthLease();
            } catch (Throwable ignored) {}
            if (!leased) {
                SecurityHelper.audit("task.lifecycle", "start-reject reason=policy-tripped-no-lease function=" + (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()) + " accountRef=" + accountRef);
                synchronized (lock) { userData.getRuntime().release(); }
                return;
            }
        }
        TaskContext taskContext;
        boolean rejected = false;
        boolean unavailable = false;

        // The duplicate check, task creation and registration happen under one lock, so two
        // concurrent starts for the same account cannot both register.
        synchronized (lock) {
            cleanupStale(accountId);
            TaskContext existed = ((GameRequestHandler) tasks).getSessionByKey(accountId);
            if (existed != null) {
                rejected = true;
                taskContext = null;
            } else {
                GameRequestHandler registry = (GameRequestHandler) tasks;
                TaskScope scope = new TaskScope(accountId, TaskScope.SEQUENCE.incrementAndGet(), new ActionDispatcher(registry, 2, accountId));
                TaskRunner5 task;
                try {
                    task = ((TaskHost) this.callback).createTask(userData, userData.getFunction(), scope);
                } catch (Throwable e) {
                    // The scope is closed before rethrowing, so a failing createTask leaves no
                    // open scope behind.
                    RunOutcome.closeScope(scope);
                    throw e;
                }
                // A null task means the host offers nothing for this function; the user is told
                // and nothing is registered.
                if (task == null) {
                    RunOutcome.closeScope(scope);
                    unavailable = true;
                    taskContext = null;
                } else {
                    CacheLease cacheLease = userData.getRuntime().acquireLease();
                    TrackerFactory.reportStopReason(userData.getAccount());
                    Runnable body = new TaskRunner4(this, accountId, userData, task, scope, 0);
                    // Example: AUTO_COOKED names the thread "assistant-task-auto_cooked".
                    // Locale.US keeps the lowercasing independent of the device locale.
                    String functionTag = (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()).name().toLowerCase(Locale.US);
                    Thread thread = new Thread(body, "assistant-task-" + functionTag);
                    // As a daemon, the task thread does not keep the JVM alive.
                    thread.setDaemon(true);
                    taskContext = new TaskContext(accountId, userData, scope, task, thread, cacheLease);
                    // If the registry refuses the entry, the scope and lease taken above are
                    // undone and the start is reported as already running.
                    if (!((GameRequestHandler) tasks).addPendingSession(taskContext)) {
                        RunOutcome.closeScope(scope);
                        cacheLease.close();
                        taskContext = null;
                        rejected = true;
                    }
                }
            }
        }
        // Audit logging and user notifications run after the lock is released.
        if (rejected) {
            SecurityHelper.audit("task.lifecycle", "start-reject reason=already-running function=" + (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()) + " status=" + userData.isStatus() + " accountRef=" + accountRef);
            return;
        }
        if (unavailable) {
            SecurityHelper.audit("task.lifecycle", "start-reject reason=unavailable function=" + (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()) + " accountRef=" + accountRef);
            ((SessionController) this.host).notifyTask(userData, "该功能的任务 Host 尚未接通", false);
            return;
        }
        if (taskContext == null) return;

        // A successful start clears a tripped policy. compareAndSet lets only one caller reset the
        // counters and log the clearing.
        if (PolicyGuard.tripped.compareAndSet(true, false)) {
            PolicyGuard.repeatCount.set(0);
            PolicyGuard.trippedDomain = null;
            SecurityHelper.audit("policy.core", "trip-cleared reason=lease-or-start");
        }
        SecurityHelper.audit("task.lifecycle", "start source=" + source + " function=" + (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()) + " status=true accountRef=" + accountRef);
        // Diagnostic logging failures are swallowed so they cannot block the start.
        try {
            DiagLogger diag = DiagLogger.instance;
            if (diag != null) diag.logProcess("task.lifecycle", "task.start", p3.A_2.Y(new o3.h_2("source", source), new o3.h_2("function", (userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction()).name()), new o3.h_2("acct", SessionRecovery.stripKeyPrefix(accountId))), "I");
        } catch (Throwable ignored) {}
        ((SessionController) this.host).notifyTask(userData, "任务正在启动", false);
        // The thread starts last, after registration, so concurrent isRunning or start calls
        // already see the entry.
        taskContext.startThread.start();
    }

    public void stop(UserData userData) {
        if (userData == null) return;
        String accountId = SessionRecovery.buildAccountKey(userData);
        String accountRef = SecurityHelper.recordTag(SessionRecovery.stripKeyPrefix(accountId));
        FunctionKind function = userData.getFunction() == null ? FunctionKind.NONE : userData.getFunction();
        boolean hadStatus = userData.isStatus();
        TaskContext taskContext;
        // The caller's runtime is released, and so is the registered entry's when it holds a
        // different UserData object. The session is cancelled with StopReason.USER before the idle
        // check.
        synchronized (lock) {
            userData.getRuntime().release();
            taskContext = ((GameRequestHandler) tasks).getSessionByKey(accountId);
            if (taskContext != null && taskContext.userData != userData) taskContext.userData.getRuntime().release();
            if (taskContext != null && taskContext.session != null) taskContext.session.cancel(StopReason.USER);
            if (taskContext == null) {
                SecurityHelper.audit("task.lifecycle", "stop-idle function=" + function + " hadStatus=" + hadStatus + " accountRef=" + accountRef);
                return;
            }
            // The entry stays registered; in this class it is removed by cleanupStale once the
            // thread has ended.
            taskContext.cancelled.set(true);
        }
        SecurityHelper.audit("task.lifecycle", "stop function=" + function + " hadStatus=" + hadStatus + " accountRef=" + accountRef);
        ((SessionController) this.host).notifyTask(userData, "任务正在停止", false);
        // Child stops, the holder's stop callback and the lane stop run outside the lock. The
        // finally block ensures the thread is interrupted even if any of them throws.
        try {
            taskContext.session.stopChildren();
            TaskRunner5 holder = taskContext.holder;
            // The holder is a task-object instance: its callback is the stop action and its lock
            // is cast to AssistantTaskRunner to find the lane.
            Runnable stopCallback = (Runnable) holder.callback;
            if (stopCallback != null) stopCallback.run();
            AccountFightSupport.stopLane(((AssistantTaskRunner) holder.lock).getLane());
        } finally {
            taskContext.startThread.interrupt();
        }
    }

    public void stopAll() {
        UserData[] array;
        // Accounts are copied into an array under the lock, and then each is stopped after the
        // lock is released, so stop never iterates the live map.
        synchronized (this.lock) {
            Collection collection = ((ConcurrentHashMap) ((GameRequestHandler) this.tasks).sessions).values();
            Iterable contexts = p3.o_2.L0((Iterable) collection);
            ArrayList<UserData> snapshot = new ArrayList<>(p3.q_2.Y(contexts));
            for (TaskContext taskContext : (Iterable<TaskContext>) contexts) {
                snapshot.add(taskContext.userData);
            }
            array = snapshot.toArray(new UserData[0]);
        }
        for (UserData userData : array) {
            stop(userData);
        }
    }

    /**
     * Task-object form: host becomes a fresh AtomicBoolean that tripPolicy sets and that no
     * constructor ever resets.
     */
    public TaskRunner5(TaskType type, Runnable action, Runnable callback) {
        this.lock = type;
        this.tasks = action;
        this.callback = callback;
        this.host = new AtomicBoolean();
    }

    public TaskRunner5(AssistantTaskRunner laneHolder, Runnable action, Runnable stopAction, int defaults) {
        // Bit 4 in defaults drops stopAction. Example: the two-argument form passes 4, so callback
        // is null, while the three-argument form passes 0 and keeps stopAction. Passing null as
        // the fourth argument selects the AtomicReference constructor.
        this(laneHolder, action, (defaults & 4) != 0 ? null : stopAction, null);
    }

    /** The forms Kotlin callers use: without a stop action, and with one. */
    public TaskRunner5(AssistantTaskRunner laneHolder, Runnable action) {
        this(laneHolder, action, null, 4);
    }

    public TaskRunner5(AssistantTaskRunner laneHolder, Runnable action, Runnable stopAction) {
        this(laneHolder, action, stopAction, 0);
    }

    public TaskRunner5(AssistantTaskRunner laneHolder, Runnable action, Runnable callback, AtomicReference reference) {
        // The lane holder goes into lock, which stop later casts back to AssistantTaskRunner.
        this.lock = laneHolder;
        this.tasks = action;
        this.callback = callback;
        this.host = reference;
    }
}
