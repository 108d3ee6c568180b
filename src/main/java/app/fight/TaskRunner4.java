/*
 * Runs one account's task and reports how it ended. A runner with classId 0 only hands a copy of
 * itself, with classId 1, to the background runner. Any other classId runs the task body: it
 * checks that NPC data exists, names the scope after the user's function, notifies the host, and
 * runs a user query and then the lane task inside the TaskScope. Whether the body returns or
 * throws, the runner then reads three more user queries and clears the account's pending entry
 * under the holder's lock. It maps a reason code onto the result, builds a status line, and
 * audits, logs and reports it to the host. The pending entry is removed twice: once by token under
 * the lock, and again by scope identity after reporting.
 */
package app.fight;

import cache.BoundedCache;
import app.diag.DiagLogger;
import app.dialog.SessionController;
import app.security.CacheHolder;
import app.security.PolicyException;
import app.security.SecurityHelper;
import app.session.GameRequestHandler;
import app.transport.UserQuery;
import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.security.NativeData;
import common.Equality;
import util.EventFields;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner4 implements Runnable {
    /**
     * Selects the behaviour in run: 0 re-dispatches, and every other value executes the task.
     */
    public final int $classId;
    /**
     * Owner whose host, tasks and lock fields the task body casts and uses.
     */
    public final TaskRunner5 $holder;
    /**
     * Key used to find the pending entry; with its prefix stripped it becomes the audit tag.
     */
    public final String $accountKey;
    public final UserData $userData;
    /**
     * Compared with a pending entry's holder to decide whether that entry belongs to this run;
     * also passed to the lane task.
     */
    public final TaskRunner5 $token;
    /**
     * Scope that runs every query and the lane task, and supplies the cancel flag, stop reason and
     * generation.
     */
    public final TaskScope $runtime;

    /**
     * Only stores its arguments; case 0 calls it again with the same values and classId 1.
     */
    public TaskRunner4(TaskRunner5 holder, String accountKey, UserData userData, TaskRunner5 token, TaskScope runtime, int classId) {
        this.$classId = classId;
        this.$holder = holder;
        this.$accountKey = accountKey;
        this.$userData = userData;
        this.$token = token;
        this.$runtime = runtime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$classId) {
            case 0:
                BoundedCache cache = TaskLane.concurrencyLimit;
                // Re-dispatch the same work as variant 1 on the background runner.
                AccountFightSupport.runInBackground(new TaskRunner4(this.$holder, this.$accountKey, this.$userData, this.$token, this.$runtime, 1));
                return;
            default:
                TaskRunner5 taskRunner5 = this.$holder;
                String accountKey = this.$accountKey;
                UserData userData = this.$userData;
                TaskRunner5 taskRunner52 = this.$token;
                TaskScope taskScope = this.$runtime;
                // getClass() throws NullPointerException if the holder is null, before any other
                // work.
                taskRunner5.getClass();
                ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
                // The audit and diagnostic lines below identify the account by this tag instead of
                // the raw key.
                String accountRef = SecurityHelper.recordTag(SessionRecovery.stripKeyPrefix(accountKey));
                Marker fightResult2;
                try {
                    LocaleInfo currentPolicy = GlobalState.policy;
                    // Under NATIVE policy the NPC count comes from NativeData; otherwise it is the
                    // size of the cached entry map. A count of zero aborts before the host is
                    // notified, and the catch below maps it to ASSET_UNAVAILABLE.
                    if ((GlobalState.policy == LocaleInfo.NATIVE ? NativeData.npcCount() : ((Map) GlobalState.cache.entries).size()) == 0) {
                        throw new AssetUnavailableException("NPC 注册表为空，任务体不可用（资源未就绪）");
                    }
                    // A null function is treated as FunctionKind.NONE here and in every later
                    // lookup.
                    FunctionKind function = userData.getFunction();
                    if (function == null) {
                        function = FunctionKind.NONE;
                    }
                    taskScope.taskName = function.toString();
                    SessionController sessionController = (SessionController) taskRunner5.host;
                    FunctionKind function2 = userData.getFunction();
                    if (function2 == null) {
                        function2 = FunctionKind.NONE;
                    }
                    sessionController.getClass();
                    // The host hears that the task is running only after the NPC check passes. An
                    // asset failure therefore reaches the host only through reportError.
                    sessionController.notifyTask(userData, "任务运行中", false);
                    // Query 1 runs before the lane task in the same scope. The lane task's Marker
                    // is the run's result.
                    taskScope.runInScope(new UserQuery(userData, 1));
                    fightResult2 = (Marker) taskScope.runInScope(new LaneTask(taskRunner52, 0));
                } catch (Throwable th2) {
                    Marker failedResult = null;
                    try {
                        if (th2 instanceof AssetUnavailableException) {
                            failedResult = new Failed(TaskExecutor.ASSET_UNAVAILABLE, RunOutcome.describeError(th2));
                        } else if (th2 instanceof PolicyException) {
                            failedResult = new Failed(TaskExecutor.POLICY_UNAVAILABLE, RunOutcome.describeError(th2));
                        } else if (th2 instanceof InterruptedException) {
                            failedResult = new Failed(TaskExecutor.NETWORK, RunOutcome.describeError(th2));
                        } else {
                            failedResult = new Failed(TaskExecutor.UNKNOWN, RunOutcome.describeError(th2));
                        }
                        SessionController sessionController4 = (SessionController) taskRunner5.host;
                        FunctionKind function5 = userData.getFunction();
                        if (function5 == null) {
                            function5 = FunctionKind.NONE;
                        }
                        // The host receives the raw throwable. failedResult only feeds the
                        // Cancelled and EmptyResult checks below, not the status text.
                        sessionController4.reportError(userData, th2);
                    } finally {
                        // Query 3 gives detail text used by two reason codes, and query 4 gives
                        // the reason code matched below. Query 2 gives a value passed only to
                        // buildStatus.
                        String stringCopy6 = (String) taskScope.runInScope(new UserQuery(userData, 3));
                        String stringCopy7 = (String) taskScope.runInScope(new UserQuery(userData, 4));
                        String stringCopy8 = (String) taskScope.runInScope(new UserQuery(userData, 2));
                        boolean z4;
                        // Under the holder's lock, the entry is removed only if its holder matches
                        // this token, so an entry owned by a different token stays. The stopped
                        // flag is read from whichever entry was found.
                        synchronized (taskRunner5.lock) {
                            TaskContext pendingSession5 = ((GameRequestHandler) taskRunner5.tasks).getSessionByKey(accountKey);
                            if (pendingSession5 != null && Equality.areEqual(pendingSession5.holder, taskRunner52)) {
                                ((GameRequestHandler) taskRunner5.tasks).removePendingSession(pendingSession5);
                            }
                            AtomicBoolean atomicBoolean3 = pendingSession5 != null ? pendingSession5.cancelled : null;
                            // True only when an entry exists and its cancelled flag is set; no
                            // entry means not stopped.
                            z4 = atomicBoolean3 != null && atomicBoolean3.get();
                        }
                        taskScope.cancelled.get();
                        if (stringCopy7 != null) {
                            // A recognised reason code replaces the exception-based result, while
                            // an unknown code keeps it. For example, combat-defeat yields
                            // COMBAT_DEFEAT whatever was thrown.
                            switch (stringCopy7) {
                                case "dungeon-entry-refused":
                                    failedResult = new Failed(TaskExecutor.DUNGEON_ENTRY_REFUSED, "副本入口拒绝");
                                    break;
                                case "stop-reason":
                                    failedResult = new Failed(TaskExecutor.UNKNOWN, stringCopy6 != null ? stringCopy6 : "任务停止");
                                    break;
                                case "fight-entry-failed":
                                    failedResult = new Failed(TaskExecutor.FIGHT_ENTRY_FAILED, "连续进战失败");
                                    break;
                                case "combat-defeat":
                                    failedResult = new Failed(TaskExecutor.COMBAT_DEFEAT, "战斗失败");
                                    break;
                                case "transport-failure":
                                    failedResult = new Failed(TaskExecutor.NETWORK, stringCopy6 != null ? stringCopy6 : "网络传输异常");
                                    break;
                                default:
                                    break;
                            }
                        }
                        // failedResult is still null only if building it threw before the
                        // assignment.
                        if (failedResult == null) {
                            failedResult = new Failed(TaskExecutor.UNKNOWN, "任务未返回终态");
                        }
                        boolean z5 = failedResult instanceof EmptyResult;
                        // The outcome label is the reason code when present, otherwise stopped or
                        // failed. For example, no code plus a cancelled entry gives stopped.
                        String str2 = stringCopy7 == null ? z4 ? "stopped" : "failed" : stringCopy7;
                        // A PolicyException gets a fixed message and is recorded as
                        // TaskExecutionException in the audit and log, instead of its own class
                        // name and text.
                        boolean z3 = th2 instanceof PolicyException;
                        String message;
                        if (z3) {
                            message = "运行环境不可用";
                        } else if (th2 instanceof AssetUnavailableException) {
                            message = th2.getMessage();
                            if (message == null) {
                                message = "任务资源不可用";
                            }
                        } else {
                            message = RunOutcome.describeError(th2);
                        }
                        // The stopped argument is true when the entry was cancelled or the result
                        // is Cancelled.
                        ColoredLine taskStatusBuildStatus3 = RunOutcome.buildStatus(z4 || (failedResult instanceof Cancelled), z5, stringCopy6, message, stringCopy7, stringCopy8);
                        String simpleName = z3 ? "TaskExecutionException" : th2.getClass().getSimpleName();
                        concurrentHashMap = CacheHolder.cache;
                        FunctionKind function7 = userData.getFunction();
                        // Unlike the success-path audit, this line ends with the error class name.
                        SecurityHelper.audit("task.lifecycle", "finish function=" + (function7 == null ? FunctionKind.NONE : function7) + " outcome=" + str2 + " accountRef=" + accountRef + " error=".concat(simpleName));
                        Object errorValue = z3 ? "TaskExecutionException" : Boolean.valueOf(taskStatusBuildStatus3.error);
                        // Logging failures are swallowed so they cannot skip the reportResult call
                        // and cleanup that follow. Nothing is logged when no DiagLogger instance
                        // exists.
                        try {
                            DiagLogger diagLogger3 = DiagLogger.instance;
                            if (diagLogger3 != null) {
                                FunctionKind function8 = userData.getFunction();
                                String str4 = (function8 == null ? FunctionKind.NONE : function8).toString();
                                o3.h_2[] drugCountsArr3 = new o3.h_2[6];
                                drugCountsArr3[0] = new o3.h_2("acct", accountRef);
                                drugCountsArr3[1] = new o3.h_2("task", str4);
                                drugCountsArr3[2] = new o3.h_2("outcome", str2);
                                drugCountsArr3[3] = new o3.h_2("text", taskStatusBuildStatus3.text);
                                drugCountsArr3[4] = new o3.h_2("error", errorValue);
                                // Records the scope generation with a g prefix; for example,
                                // generation 3 logs g3.
                                drugCountsArr3[5] = new o3.h_2("tr", "g" + taskScope.generation);
                                diagLogger3.logProcess("task.lifecycle", "task.finish", EventFields.of(drugCountsArr3), "I");
                            }
                        } catch (Throwable unused3) {
                        }
                        SessionController sessionController5 = (SessionController) taskRunner5.host;
                        FunctionKind function6 = userData.getFunction();
                        if (function6 == null) {
                            function6 = FunctionKind.NONE;
                        }
                        sessionController5.reportResult(userData, z5, z4 || (failedResult instanceof Cancelled), taskStatusBuildStatus3.text, taskStatusBuildStatus3.error);
                        GameRequestHandler requestHandler3 = (GameRequestHandler) taskRunner5.tasks;
                        TaskContext pendingSession6 = requestHandler3.getSessionByKey(accountKey);
                        // This second cleanup runs outside the lock and matches by scope identity
                        // rather than token. It removes an entry that still points at this scope.
                        if (pendingSession6 != null && pendingSession6.session == taskScope) {
                            requestHandler3.removePendingSession(pendingSession6);
                        }
                    }
                    // The original throwable is not rethrown; the runner ends normally once
                    // reporting and cleanup complete.
                    return;
                }
                // The success path reads the same three queries, after the lane task has returned.
                String stringCopy = (String) taskScope.runInScope(new UserQuery(userData, 3));
                String stringCopy2 = (String) taskScope.runInScope(new UserQuery(userData, 4));
                String stringCopy3 = (String) taskScope.runInScope(new UserQuery(userData, 2));
                boolean stopped;
                // Same lock-guarded removal by token and stopped-flag read as in the failure path.
                synchronized (taskRunner5.lock) {
                    GameRequestHandler requestHandler = (GameRequestHandler) taskRunner5.tasks;
                    TaskContext pendingSession = requestHandler.getSessionByKey(accountKey);
                    if (pendingSession != null && Equality.areEqual(pendingSession.holder, taskRunner52)) {
                        requestHandler.removePendingSession(pendingSession);
                    }
                    AtomicBoolean atomicBoolean = pendingSession != null ? pendingSession.cancelled : null;
                    stopped = atomicBoolean != null && atomicBoolean.get();
                }
                // A cancelled scope whose lane task gave EmptyResult is reported as Cancelled with
                // the scope's stop reason. A non-empty result is kept even after cancellation.
                if (taskScope.cancelled.get() && (fightResult2 instanceof EmptyResult)) {
                    fightResult2 = new Cancelled(taskScope.stopReason());
                }
                Marker fightResult22 = fightResult2;
                // Reason codes override even a normal return, so a task whose body completed can
                // still be reported as Failed.
                if (stringCopy2 != null) {
                    switch (stringCopy2) {
                        case "dungeon-entry-refused":
                            fightResult22 = new Failed(TaskExecutor.DUNGEON_ENTRY_REFUSED, "副本入口拒绝");
                            break;
                        case "stop-reason":
                            fightResult22 = new Failed(TaskExecutor.UNKNOWN, stringCopy != null ? stringCopy : "任务停止");
                            break;
                        case "fight-entry-failed":
                            fightResult22 = new Failed(TaskExecutor.FIGHT_ENTRY_FAILED, "连续进战失败");
                            break;
                        case "combat-defeat":
                            fightResult22 = new Failed(TaskExecutor.COMBAT_DEFEAT, "战斗失败");
                            break;
                        case "transport-failure":
                            fightResult22 = new Failed(TaskExecutor.NETWORK, stringCopy != null ? stringCopy : "网络传输异常");
                            break;
                        default:
                            break;
                    }
                }
                Marker fightResult23 = fightResult22;
                // A null lane result becomes Failed with UNKNOWN.
                Marker fightResult24 = fightResult23 == null ? new Failed(TaskExecutor.UNKNOWN, "任务未返回终态") : fightResult23;
                boolean z = fightResult24 instanceof EmptyResult;
                // With no reason code, the label is stopped for a cancelled entry and completed
                // otherwise.
                String outcome = stringCopy2 == null ? stopped ? "stopped" : "completed" : stringCopy2;
                // No exception exists on this path, so buildStatus receives null as its message.
                ColoredLine taskStatusBuildStatus = RunOutcome.buildStatus(stopped || (fightResult24 instanceof Cancelled), z, stringCopy, null, stringCopy2, stringCopy3);
                FunctionKind function3 = userData.getFunction();
                SecurityHelper.audit("task.lifecycle", "finish function=" + (function3 == null ? FunctionKind.NONE : function3) + " outcome=" + outcome + " accountRef=" + accountRef);
                Boolean needAttention = taskStatusBuildStatus.error;
                try {
                    DiagLogger diagLogger = DiagLogger.instance;
                    if (diagLogger != null) {
                        FunctionKind function4 = userData.getFunction();
                        String str = (function4 == null ? FunctionKind.NONE : function4).toString();
                        o3.h_2[] drugCountsArr = new o3.h_2[6];
                        drugCountsArr[0] = new o3.h_2("acct", accountRef);
                        drugCountsArr[1] = new o3.h_2("task", str);
                        drugCountsArr[2] = new o3.h_2("outcome", outcome);
                        drugCountsArr[3] = new o3.h_2("text", taskStatusBuildStatus.text);
                        drugCountsArr[4] = new o3.h_2("error", needAttention);
                        drugCountsArr[5] = new o3.h_2("tr", "g" + taskScope.generation);
                        diagLogger.logProcess("task.lifecycle", "task.finish", EventFields.of(drugCountsArr), "I");
                    }
                } catch (Throwable unused) {
                }
                SessionController sessionController2 = (SessionController) taskRunner5.host;
                FunctionKind function9 = userData.getFunction();
                if (function9 == null) {
                    function9 = FunctionKind.NONE;
                }
                // The same stopped rule as the audit applies: a cancelled entry or a Cancelled
                // result.
                sessionController2.reportResult(userData, z, stopped || (fightResult24 instanceof Cancelled), taskStatusBuildStatus.text, taskStatusBuildStatus.error);
                GameRequestHandler requestHandler2 = (GameRequestHandler) taskRunner5.tasks;
                TaskContext pendingSession2 = requestHandler2.getSessionByKey(accountKey);
                // The entry is removed only if it still points at this scope; an entry for another
                // scope is left alone.
                TaskContext ownSession = null;
                if (pendingSession2 != null) {
                    ownSession = pendingSession2.session != taskScope ? null : pendingSession2;
                }
                if (ownSession == null) {
                    return;
                }
                requestHandler2.removePendingSession(ownSession);
                return;
        }
    }
}
