/*
 * Schedules the one-key sub-tasks (treasure, run-hoop, dungeon, fight) from the account's
 * OneKeyOption and runs them one at a time on a single worker. checkSchedule feeds checkDue, which
 * fires each enabled task at most once per configured time within a 120-minute window and passes
 * it to submitTask. submitTask marks the type active and either starts the worker thread or lets
 * the new task take over from a running fight. onTaskFinished runs a task through runTask and
 * switchRoleAndRun, then chains to the next type still active. All flags and the current slot are
 * guarded by lock.
 */
package app.fight;

import app.bridge.TaskDispatcher;
import app.bridge.TaskDispatcher2;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.game.model.UserRole;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class OneKeyScheduler {
    /**
     * Builds task slots and supplies the runner context; every use casts it to TaskRunnerFactory.
     */
    public final TaskHost host;
    public final Object lock;
    /**
     * Indexed by TaskType.index. A flag is true from submitTask until onTaskFinished ends that
     * type's run, or until reset.
     */
    public final boolean[] taskActive;
    /**
     * taskScheduled and scheduledMinutes record, per type, the occurrence key of the last time
     * checkDue fired. This makes each configured time trigger only once, and reset leaves them
     * untouched.
     */
    public final boolean[] taskScheduled;
    public final long[] scheduledMinutes;
    /**
     * Set by the first submitTask while idle; cleared by reset, by clearIfIdle, or when the thread
     * fails to start.
     */
    public boolean running;
    /**
     * The slot being worked on. submitTask swaps it when a fight gives way, and runTask compares
     * against it to notice the takeover.
     */
    public TaskSlot currentTask;

    public OneKeyScheduler(TaskRunnerFactory host) {
        this.host = host;
        this.lock = new Object();
        this.taskActive = new boolean[TaskType.values().length];
        this.taskScheduled = new boolean[TaskType.values().length];
        this.scheduledMinutes = new long[TaskType.values().length];
    }

    /**
     * Renders one option for the plan log. An option that is off gives "label=off"; a time that
     * parseTimeOfDay accepts gives "label=on@" plus the time. A null or empty time gives
     * "=on@none", and any other text gives "=on@unparsed".
     */
    public static final String describeOption(String label, OtherOption.OptionItem value) {
        if (!OptionHelpers.isItemEnabled(value)) {
            return label + "=off";
        }
        String str = value.time;
        return OptionHelpers.parseTimeOfDay(str) != null ? label + "=on@" + str
                : label + (str == null || str.length() == 0 ? "=on@none" : "=on@unparsed");
    }


    /**
     * Writes a single audit line that summarises all four options through describeOption; it
     * changes no state.
     */
    public final void logPlan() {
        OtherOption.OneKeyOption oneKeyOption = getOneKeyOption();
        ConcurrentHashMap map = CacheHolder.plans;
        SecurityHelper.audit("one-key.schedule", "plan pollSec=3 " + describeOption("treasure", oneKeyOption.digTreasure) + " " + describeOption("runHoop", oneKeyOption.runHoop) + " " + describeOption("dungeon", oneKeyOption.autoCopy) + " " + describeOption("fight", oneKeyOption.beatMonsters));
    }


    /**
     * Requests a run of one task type. If the type is already active the request is ignored, so
     * repeated requests collapse into one run.
     */
    public final void submitTask(final TaskType taskType) {
        boolean z;
        synchronized (this.lock) {
            z = this.taskActive[taskType.index];
        }
        final String str = "assistant-onekey-schedule";
        // This cheap check outside the lock lets a duplicate request skip creating a slot.
        if (z) {
            return;
        }
        TaskRunnerFactory taskRunnerFactory = (TaskRunnerFactory) this.host;
        final TaskSlot f = taskRunnerFactory.create(taskType);
        final int i = 10;
        // The factory must return a slot of the requested kind, because the active flag and later
        // runs are keyed by that kind.
        if ((TaskType) f.kind != taskType) {
            throw new IllegalArgumentException("子任务类型与请求类型不一致");
        }
        boolean z2;
        TaskSlot preempted;
        synchronized (this.lock) {
            // Checked again under the lock, because another caller may have marked this type
            // active since the first read.
            if (this.taskActive[taskType.index]) {
                return;
            }
            this.taskActive[taskType.index] = true;
            // Only a request that arrives while idle starts a worker. Later requests only mark
            // their type active, and onTaskFinished picks them up through firstActiveType, unless
            // they preempt a fight.
            z2 = !this.running;
            if (z2) {
                this.running = true;
                this.currentTask = f;
                preempted = null;
            } else {
                preempted = this.currentTask;
                // A running fight task gives way to the newly requested task
                if (preempted != null && (TaskType) preempted.kind == TaskType.FIGHT) {
                    this.currentTask = f;
                } else {
                    preempted = null;
                }
            }
        }
        // tripPolicy runs outside the lock, after currentTask already points at the new slot.
        if (preempted != null) {
            preempted.tripPolicy();
        }
        if (z2) {
            try {
                TaskRunnerFactory taskRunnerFactory2 = (TaskRunnerFactory) this.host;
                final TaskDispatcher2 runnable = new TaskDispatcher2(this, i, f);
                taskRunnerFactory2.context.startThread(str, runnable);
            } catch (RuntimeException throwable) {
                // If the thread cannot start, the bookkeeping is undone so the type can be
                // requested again and the scheduler is idle, then the exception is rethrown.
                synchronized (this.lock) {
                    this.taskActive[taskType.index] = false;
                    if (C3.k_2.a(this.currentTask, f)) {
                        this.currentTask = null;
                    }
                    this.running = false;
                }
                throw throwable;
            }
        }
    }

    /**
     * Example: with a time of 08:30 and now 09:15, lateness is 555 − 510 = 45, so the task is due
     * and its key is nowMinutes − 45. At 11:00 lateness is 150, so it is not due. The window does
     * not wrap past midnight: 23:30 checked at 00:10 gives a negative value and is skipped.
     */
    public final void checkDue(TaskType type, OtherOption.OptionItem value, int hour, int minute, long nowMinutes) {
        if (!OptionHelpers.isItemEnabled(value)) {
            return;
        }
        int[] array = OptionHelpers.parseTimeOfDay(value.time);
        if (array == null) {
            return;
        }
        // Minutes elapsed since the configured time of day; only the first 120 minutes count as due
        int n6 = hour * 60 + minute - (array[0] * 60 + array[1]);
        if (n6 >= 0 && n6 <= 120) {
            // Subtracting the lateness gives the same key on every poll inside the window, and the
            // dedup check below compares against that key.
            long n7 = nowMinutes - n6;
            synchronized (this.lock) {
                int index = type.index;
                boolean[] zArr = this.taskScheduled;
                if (zArr[index] && this.scheduledMinutes[index] == n7) {
                    return;
                }
                // The occurrence is recorded before submitTask is called. It therefore counts as
                // handled even if submitTask ignores it because the type is already active.
                zArr[index] = true;
                this.scheduledMinutes[index] = n7;
            }
            ConcurrentHashMap map = CacheHolder.plans;
            SecurityHelper.audit("one-key.schedule", "due type=" + type + " at=" + hour + ":" + minute + " lateMin=" + n6);
            submitTask(type);
        }
    }

    /**
     * With replaceUser set, a fresh slot of the task's kind runs for each role in a snapshot of
     * the role list, with a 5-second pause between roles. Otherwise the given slot runs only for
     * the role whose id matches the current user id.
     */
    public final void runTask(TaskSlot task) {
        if (getOneKeyOption().replaceUser) {
            ArrayList roleList = ((TaskRunnerFactory) this.host).context.userData.getUserList();
            List roleArrayList = roleList != null ? new ArrayList<UserRole>(roleList) : p3.w_2.a;
            for (Object item : roleArrayList) {
                UserRole currentRole = (UserRole) item;
                // A logout ends the loop at once, before the next role.
                if (!isLoggedIn()) return;
                if ((TaskType) task.kind == TaskType.FIGHT) {
                    boolean fightActive;
                    synchronized (this.lock) {
                        // For fight tasks the flag at index 3 is read under the lock before each
                        // role, so a takeover by submitTask is noticed between roles.
                        fightActive = taskActive[3];
                    }
                    // Stop once another task has taken over from this fight task
                    if (fightActive && !isCurrentTask(task)) return;
                }
                if (currentRole == null) continue;
                // Roles of type 5 are skipped; null roles were already skipped above.
                if (currentRole.type != 5) {
                    TaskSlot task2 = ((TaskRunnerFactory) this.host).create((TaskType) task.kind);
                    switchRoleAndRun(currentRole, task2);
                    if (isLoggedIn()) {
                        ((TaskRunnerFactory) this.host).context.waitWithProgress(5, true);
                    }
                }
            }
        } else {
            int userId = ((TaskRunnerFactory) this.host).context.userData.getUserId();
            ArrayList roleList = ((TaskRunnerFactory) this.host).context.userData.getUserList();
            List roleArrayList = roleList != null ? new ArrayList<UserRole>(roleList) : p3.w_2.a;
            UserRole targetRole = null;
            for (Object item : roleArrayList) {
                UserRole candidate = (UserRole) item;
                if (candidate != null && candidate.id == userId) {
                    targetRole = candidate;
                    break;
                }
            }
            // A null or empty role list, or no role with the current id, only produces a message;
            // the task does not run.
            if (targetRole != null) {
                switchRoleAndRun(targetRole, task);
            } else {
                ((TaskRunnerFactory) this.host).context.sendMessage("一键任务｜未找到当前角色，跳过本次子任务");
            }
        }
    }

    /**
     * Makes targetRole the logged-in role if needed, then runs the slot as a child task once the
     * session recovers. There are up to three attempts, 20 seconds apart.
     */
    public final void switchRoleAndRun(final UserRole targetRole, final TaskSlot taskSlot) {
        if (!isLoggedIn()) return;
        boolean switched = false;
        if (((TaskRunnerFactory)this.host).context.userData.getUserId() != targetRole.id) {
            TaskRunnerFactory factory = (TaskRunnerFactory) this.host;
            AssistantTaskRunner ctx = factory.context;
            UserData userData = ctx.userData;
            if (userData.isStatus()) {
                boolean[] flag = new boolean[1];
                // acquireUse is paired with exactly one releaseUse, on both the normal path and
                // the exception path around the exclusive switch.
                SessionRecovery.acquireUse(userData);
                try {
                    SessionRecovery.runExclusive(userData, new SwitchTask(flag, ctx, targetRole, 0));
                } catch (Throwable t) {
                    SessionRecovery.releaseUse(userData);
                    throw t;
                }
                SessionRecovery.releaseUse(userData);
                // SwitchTask reports success through flag[0]. Only then is the session marked, its
                // channels refreshed and the session released.
                if (flag[0]) {
                    SessionRecovery.markEstablished(userData, "onekey-switch");
                    ctx.channels.refresh(userData);
                    ctx.releaseSession();
                    switched = userData.isStatus();
                }
            }
            // If the switch to the role fails, the role is skipped without running the task.
            if (!switched) return;
        }

        for (int attempt = 1; attempt < 4; attempt++) {
            AssistantTaskRunner ctx = ((TaskRunnerFactory)this.host).context;
            // When tryRecoverSession returns true the session is usable; any pending fight is
            // resumed before the child task starts.
            if (!(!SessionRecovery.tryRecoverSession(
                    ctx.userData,
                    new TaskCallbackAdapter(ctx, 3)))) {
                CopyTaskHelper.resumePendingFight(((TaskRunnerFactory)this.host).context);
                TaskSlot slot = taskSlot;
                TaskDispatcher task = new TaskDispatcher(slot, 21);
                ((TaskRunnerFactory)this.host).context.runChildTask("一键子任务", task);
                return;
            }
            // Attempts 1 and 2 are each followed by a message and a 20-second wait. A failure on
            // attempt 3 falls through to the final message and persistSession.
            if (attempt == 3) break;
            ((TaskRunnerFactory)this.host).context.sendMessage("一键任务｜角色登录失败，20秒后重试；若持续失败请检查网络或代理");
            ((TaskRunnerFactory)this.host).context.waitWithProgress(20, true);
            // Retrying stops if the user logged out during the wait.
            if (!isLoggedIn()) return;
        }
        ((TaskRunnerFactory)this.host).context.sendMessage("一键任务｜多次重试仍无法恢复角色登录，已停止；请检查账号状态后重新启动");
        ((TaskRunnerFactory)this.host).context.persistSession();
    }

    /**
     * Clears every active flag, the current slot and the running flag. taskScheduled and
     * scheduledMinutes are kept, so occurrences already fired do not fire again.
     */
    public final void reset() {
        Object object = this.lock;
        synchronized (object) {
            for (TaskType taskType : TaskType.values()) {
                this.taskActive[taskType.index] = false;
            }
            this.currentTask = null;
            this.running = false;
        }
    }

    /**
     * Works like reset, but only when no type is active. The check runs under the same lock, so a
     * type marked active at the same moment keeps the scheduler running.
     */
    public final void clearIfIdle() {
        Object object = this.lock;
        synchronized (object) {
            boolean foundActive = false;
            for (boolean active : this.taskActive) {
                if (active) {
                    foundActive = true;
                    break;
                }
            }
            if (!foundActive) {
                this.currentTask = null;
                this.running = false;
            }
        }
    }

    /**
     * Returns the first active type in TaskType declaration order, or null when no type is active.
     */
    public final TaskType firstActiveType() {
        Object lockObj = this.lock;
        synchronized (lockObj) {
            for (TaskType taskType : TaskType.values()) {
                if (this.taskActive[taskType.index]) {
                    TaskType taskType2 = taskType;
                    return taskType2;
                }
            }
            TaskType type = null;
            return type;
        }
    }

    public final boolean hasActiveTask() {
        Object object = this.lock;
        synchronized (object) {
            boolean hasActive = false;
            for (boolean active : this.taskActive) {
                if (active) {
                    hasActive = true;
                    break;
                }
            }
            return hasActive;
        }
    }

    /**
     * The comparison runs under the lock so it sees currentTask swaps made by submitTask and
     * onTaskFinished.
     */
    public final boolean isCurrentTask(TaskSlot task) {
        Object object = this.lock;
        synchronized (object) {
            return C3.k_2.a(this.currentTask, task);
        }
    }

    public final OtherOption.OneKeyOption getOneKeyOption() {
        return ((TaskRunnerFactory) this.host).context.userData.getOtherOption().oneKeyOption;
    }

    /**
     * Reads the local hour of day (Calendar field 11), the minute (field 12) and the epoch minute
     * count. It then checks the options in the order treasure, run-hoop, dungeon, fight.
     */
    public final void checkSchedule() {
        OtherOption.OneKeyOption oneKeyOption = getOneKeyOption();
        java.util.Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(11);
        java.util.Calendar calendar2 = Calendar.getInstance();
        int minute = calendar2.get(12);
        long currentMillis = System.currentTimeMillis();
        long minutes = currentMillis / 60000L;
        checkDue(TaskType.TREASURE, oneKeyOption.digTreasure, hour, minute, minutes);
        checkDue(TaskType.RUN_HOOP, oneKeyOption.runHoop, hour, minute, minutes);
        checkDue(TaskType.DUNGEON, oneKeyOption.autoCopy, hour, minute, minutes);
        checkDue(TaskType.FIGHT, oneKeyOption.beatMonsters, hour, minute, minutes);
    }

    /**
     * Runs each enabled task once right away, ignoring configured times, in the order treasure,
     * run-hoop, fight, dungeon. Each task runs synchronously through runTask without touching
     * taskActive or currentTask. The loop stops as soon as the user is logged out.
     */
    public final void runInitialTasks() {
        OtherOption.OneKeyOption oneKeyOption = getOneKeyOption();
        ArrayList initialTypes = new ArrayList();
        if (OptionHelpers.isItemEnabled(oneKeyOption.digTreasure)) {
            initialTypes.add(TaskType.TREASURE);
        }
        if (OptionHelpers.isItemEnabled(oneKeyOption.runHoop)) {
            initialTypes.add(TaskType.RUN_HOOP);
        }
        if (OptionHelpers.isItemEnabled(oneKeyOption.beatMonsters)) {
            initialTypes.add(TaskType.FIGHT);
        }
        if (OptionHelpers.isItemEnabled(oneKeyOption.autoCopy)) {
            initialTypes.add(TaskType.DUNGEON);
        }
        ConcurrentHashMap map = CacheHolder.plans;
        SecurityHelper.audit("one-key.schedule", "initial-run types=" + p3.o_2.s0(initialTypes, ",", null, null, null, 62) + " ignoreTime=true");
        Iterator iterator = initialTypes.iterator();
        C3.k_2.d(iterator, "iterator(...)");
        do {
            if (!iterator.hasNext()) {
                return;
            }
            Object next = iterator.next();
            C3.k_2.d(next, "next(...)");
            TaskType taskType = (TaskType)next;
            if (isLoggedIn()) {
            } else {
                return;
            }
            TaskSlot slot = ((TaskRunnerFactory)this.host).create(taskType);
            runTask(slot);
        } while (true);
    }

    /**
     * Runs a task and then keeps chaining. If other types are still active it waits 60 seconds,
     * makes the first active type current and recurses. A logout at either check resets the
     * scheduler, and when no active type is left the scheduler goes idle.
     */
    public final void onTaskFinished(TaskSlot task) {
        try {
            runTask(task);
        } finally {
            // Cleared in finally so that a failing run cannot leave its type stuck active, which
            // would make submitTask ignore it.
            synchronized (this.lock) {
                this.taskActive[((TaskType) task.kind).index] = false;
            }
        }
        if (!this.isLoggedIn()) {
            this.reset();
            return;
        }
        if (!this.hasActiveTask()) {
            this.clearIfIdle();
            return;
        }
        ((TaskRunnerFactory)this.host).context.waitWithProgress(60, true);
        if (!this.isLoggedIn()) {
            this.reset();
            return;
        }
        TaskType type = this.firstActiveType();
        // The types are read again after the wait because they may have changed; null means
        // nothing is left, so the scheduler resets.
        if (type == null) {
            this.reset();
            return;
        }
        TaskSlot newTask = ((TaskRunnerFactory)this.host).create(type);
        synchronized (this.lock) {
            this.currentTask = newTask;
        }
        this.onTaskFinished(newTask);
    }

    /**
     * Every loop and retry in this class stops once this returns false.
     */
    public final boolean isLoggedIn() {
        return ((TaskRunnerFactory) this.host).context.userData.isStatus();
    }
}
