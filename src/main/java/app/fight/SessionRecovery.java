package app.fight;

import com.caltavik.xiyou.account.ClientVersion;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.battle.drugplan.DrugPlanner;
import app.battle.drugplan.GuardAction;
import app.battle.drugplan.LiteCombatState;
import app.battle.drugplan.WaitAction;
import app.keys.KeyProvider;
import app.diag.DiagLogger;
import fight.AccountSession;
import fight.GateDecision;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionRecovery implements Logger {

    /**
     * Only the "k:" and "f:" prefixes are removed. "record:" and "id:" keys come back unchanged,
     * so "k:abc-S1" gives "abc-S1".
     */
    public static final String stripKeyPrefix(String s) {
        if (StringsKt.startsWith(s, "k:", false) || StringsKt.startsWith(s, "f:", false)) {
            s = s.substring(2);
        }
        return s;
    }

    public static boolean tryRecoverSession(UserData userData, AccountGateway gateway) {
        if (userData == null) {
            return false;
        }
        // A pending timestamp means an earlier loss was seen. Its value is passed as the observed
        // epoch, so a session another thread established after it is reused instead of logging in
        // again.
        if (StopSignal.getSessionGate(userData).hasTimestamp()) {
            ReentrantLock attemptLock = StopSignal.getSessionGate(userData).attemptLock;
            attemptLock.lock();
            boolean recovered;
            try {
                long startedAt = StopSignal.getSessionGate(userData).timestamp;
                recovered = establishSession(userData, "recovery", false, startedAt, gateway);
                if (!recovered) {
                    recovered = establishSession(userData, "recovery", true, startedAt, gateway);
                }
                if (recovered) {
                    // -1 clears the pending mark, so later checks of hasTimestamp() pass.
                    StopSignal.getSessionGate(userData).timestamp = -1L;
                }
            } finally {
                attemptLock.unlock();
            }
            if (!recovered) {
                gateway.showNotice("角色登录状态仍未恢复，本次任务未启动，请稍后重试或手动重新登录。");
                return false;
            }
        }
        ReentrantLock stateLock = StopSignal.getSessionGate(userData).stateLock;
        stateLock.lock();
        try {
            AccountSession slot = StopSignal.getSessionGate(userData);
            // This is only a notice; the task still waits below.
            if (isBusy(userData) || slot.sessionState.state == PhysicianAction.ESTABLISHING) {
                gateway.showError("账号正在切换角色或登录，任务将在上线完成后启动…");
            }
            AccountSession latest;
            // The wait gives up after 60 s. It also gives up if a new pending timestamp appeared
            // while the lock was released.
            if (waitUntilIdle(userData, stateLock, 60000L) && !(latest = StopSignal.getSessionGate(userData)).hasTimestamp()) {
                // Any established epoch counts as usable.
                if (latest.sessionState.startedAt > 0L) {
                    return true;
                }
                if (latest.sessionState.state == PhysicianAction.FRESH) {
                    return true;
                }
                // An epoch of 0 means no session was ever established, so role-online cannot help
                // and a full login is used directly.
                boolean fullLogin = latest.sessionState.startedAt == 0L;
                boolean established = establishSession(userData, "task", fullLogin, -1L, gateway);
                // A failed role-online attempt is retried once with a full login
                if (!established && !fullLogin) {
                    established = establishSession(userData, "task", true, -1L, gateway);
                }
                if (established) {
                    // The result is read from the session state after the login, not from the
                    // establish result alone.
                    return latest.sessionState.startedAt > 0L
                            || latest.sessionState.state == PhysicianAction.FRESH;
                }
                gateway.showNotice("账号会话未能建立，本次任务未启动，请稍后重试或手动重新登录。");
            } else {
                gateway.showNotice("角色登录状态仍未恢复，本次任务未启动，请稍后重试或手动重新登录。");
            }
        } finally {
            stateLock.unlock();
        }
        return false;
    }

    public static boolean isSessionFresh(UserData userData) {
        if (userData == null) {
            return false;
        }
        AccountSession session = StopSignal.getSessionGate(userData);
        if (session.failureCount.get() > 0) {
            return false;
        }
        if (session.hasTimestamp()) {
            return false;
        }
        return session.sessionState.state == PhysicianAction.FRESH;
    }

    public static boolean waitUntilIdle(UserData userData, ReentrantLock lock, long timeoutMs) {
        long nanoTime = System.nanoTime();
        // Precondition: the caller holds lock. It is released around each sleep and always
        // re-taken before returning, on every path. A negative timeout is treated as 0, and the
        // wait goes in slices of at most 50 ms, so a 60000 ms timeout allows about 1200 polls.
        long deadline = TimeUnit.MILLISECONDS.toNanos(RangesKt.coerceAtLeast(timeoutMs, 0L)) + nanoTime;
        do {
            if (!isBusy(userData)
                    && StopSignal.getSessionGate(userData).sessionState.state != PhysicianAction.ESTABLISHING) {
                return true;
            }
            // Release the state lock while sleeping so the running login can finish
            lock.unlock();
            try {
                long remaining = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime());
                if (remaining <= 0L) {
                    return false;
                }
                long sleep = RangesKt.coerceAtMost(remaining, 50L);
                if (sleep <= 0L) {
                    return false;
                }
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so callers further up still see it. The wait
                    // then ends as not idle.
                    Thread.currentThread().interrupt();
                    return false;
                }
            } finally {
                lock.lock();
            }
        } while (TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime()) > 0L);
        return false;
    }

    public static void acquireUse(UserData userData) {
        if (userData == null) {
            return;
        }
        StopSignal.getSessionGate(userData).failureCount.incrementAndGet();
    }

    public static Result classifyOutcome(String result, String path) {
        // Null and blank results are both UNKNOWN and are logged as reason=empty. The result is
        // passed through unchanged.
        if (result != null && !StringsKt.isBlank(result)) {
            if (FightSupply.checkFightSupply(8, result)) {
                return new Result(RecoveryOutcome.DONE, result);
            }
            if (FightSupply.checkFightSupply(9, result)) {
                LoggerHolder.instance.info("fight.recovery", "recovery-failed", "action=".concat(path));
                return new Result(RecoveryOutcome.FAILED, result);
            }
            LoggerHolder.instance.info("fight.recovery", "outcome-unknown", "action=" + path + " reason=unrecognized");
            return new Result(RecoveryOutcome.UNKNOWN, result);
        }
        LoggerHolder.instance.info("fight.recovery", "outcome-unknown", "action=" + path + " reason=empty");
        return new Result(RecoveryOutcome.UNKNOWN, result);
    }

    public static void releaseUse(UserData userData) {
        if (userData == null) {
            return;
        }
        AtomicInteger counter = StopSignal.getSessionGate(userData).failureCount;
        // Clamped so an unmatched release cannot leave the counter negative and hide a later
        // acquire.
        if (counter.decrementAndGet() <= 0) {
            counter.set(0);
        }
    }

    /**
     * Lock order is attemptLock (held by some callers) before stateLock. stateLock is reentrant,
     * so callers that already hold it, like tryRecoverSession, can call in here.
     */
    public static boolean establishSession(UserData userData, String owner, boolean fullLogin, long observedEpoch,
                                           AccountGateway gateway) {
        if (userData == null) {
            return false;
        }
        AccountSession session = StopSignal.getSessionGate(userData);
        ReentrantLock stateLock = StopSignal.getSessionGate(userData).stateLock;
        stateLock.lock();
        try {
            long now = System.currentTimeMillis();
            if (!session.isBlocked(now)) {
                // Counts this attempt as a use, so isBusy is true and other threads in
                // waitUntilIdle keep waiting until the finally below releases it.
                acquireUse(userData);
                try {
                    boolean reuse;
                    // A session established after the caller's observed epoch is reused as is
                    synchronized (session) {
                        // This check and markEstablished both run under the session monitor. A -1
                        // epoch never matches, which forces a real login.
                        reuse = session.sessionState.state == PhysicianAction.FRESH
                                && observedEpoch >= 0L
                                && session.sessionState.startedAt > observedEpoch;
                    }
                    if (!reuse) {
                        session.markEstablishing(owner);
                        LoggerHolder.instance.info("session.establish", "begin",
                                "owner=" + owner + " mode=" + (fullLogin ? "full" : "role-online")
                                        + " epoch=" + session.sessionState.startedAt);
                        long started = System.currentTimeMillis();
                        boolean ok;
                        if (fullLogin) {
                            ok = autoRelogin(userData, gateway);
                        } else {
                            ok = rejoinRole(userData, gateway);
                        }
                        if (ok) {
                            session.markFresh(owner);
                            StopSignal.resetProgress(userData);
                            LoggerHolder.instance.info("session.establish", "end-ok",
                                    "owner=" + owner + " epoch=" + session.sessionState.startedAt + " waitedMs="
                                            + (System.currentTimeMillis() - started));
                            return ok;
                        }
                        // Only a failed full login calls markFailed.
                        if (fullLogin) {
                            session.markFailed();
                            LoggerHolder.instance.info("session.establish", "end-fail",
                                    "owner=" + owner + " epoch=" + session.sessionState.startedAt + " waitedMs="
                                            + (System.currentTimeMillis() - started));
                            return ok;
                        }
                        // A failed role-online attempt only resets the session (logged as
                        // backoff=none), so the caller can follow with a full login at once.
                        session.reset();
                        LoggerHolder.instance.info("session.establish", "end-fail",
                                "owner=" + owner + " epoch=" + session.sessionState.startedAt + " waitedMs="
                                        + (System.currentTimeMillis() - started) + " backoff=none");
                        return ok;
                    }
                    LoggerHolder.instance.info("session.establish", "reuse",
                            "owner=" + owner + " observedEpoch=" + observedEpoch
                                    + " currentEpoch=" + session.sessionState.startedAt);
                } finally {
                    releaseUse(userData);
                }
                return true;
            }
            // Reached only while isBlocked(now) is true. The remaining time is clamped so a passed
            // end time logs 0 rather than a negative value.
            LoggerHolder.instance.info("session.establish", "deny-backoff",
                    "owner=" + owner + " epoch=" + session.sessionState.startedAt + " remainMs="
                            + RangesKt.coerceAtLeast(session.sessionState.endedAt - now, 0L));
        } finally {
            stateLock.unlock();
        }
        return false;
    }

    public static Result recoverWithFallback(DrugPlanner physician, boolean fightSkipDrug, boolean fallback,
                                                     StopReasonSource hpSource, boolean simplifiedBattleLog,
                                                     int defaults) {
        // Bit 0x10 of the defaults mask selects the default value of simplifiedBattleLog
        boolean simplified = (defaults & 0x10) != 0 ? false : simplifiedBattleLog;
        if (physician instanceof GuardAction) {
            String result = hpSource.getTitle();
            // A title that does not pass check 2 is classified directly. Only a passing title goes
            // on to the drug planner.
            if (result == null || !FightSupply.checkFightSupply(2, result)) {
                return classifyOutcome(result, "physician");
            }
            LoggerHolder.instance.info("fight.recovery", "physician-exhausted", "fallback=" + fallback);
            if (!(DrugPlanner.resolveDrugAction(
                    new LiteCombatState(fightSkipDrug, fallback, true, false, simplified, true, true)) instanceof WaitAction)) {
                // If the planner picks anything but waiting, the result is EXHAUSTED. A wait falls
                // through to classify the summary.
                return new Result(RecoveryOutcome.EXHAUSTED, result);
            }
        } else if (!(physician instanceof WaitAction)) {
            // Planners other than GuardAction and WaitAction are not handled and give SKIPPED with
            // no result.
            return new Result(RecoveryOutcome.SKIPPED, null);
        }
        return classifyOutcome(hpSource.getSummary(), "drug");
    }

    public static boolean autoRelogin(UserData userData, AccountGateway gateway) {
        // A WeChat code login cannot be replayed, so automatic relogin is refused.
        if (userData.getVersion() == ClientVersion.OFFICIAL_WEI_XIN) {
            gateway.showNotice("当前账号使用微信 code 登录，code 已失效，请重新获取 code 填入后再运行。");
            return false;
        }
        if (!isEmpty(userData.getAccount()) && !isEmpty(userData.getPassword())) {
            gateway.showError("检测到账号登录状态失效，正在使用已保存的账号密码自动重新登录...");
            ReentrantLock stateLock = StopSignal.getSessionGate(userData).stateLock;
            stateLock.lock();
            try {
                AtomicInteger inProgress = LoginCounter.inProgress;
                inProgress.incrementAndGet();
                AccountSession session = StopSignal.getSessionGate(userData);
                // These flags are cleared in the finally below, so each login probe starts and
                // ends from the same state. loginAccount may set closed and active; the probe log
                // reports them.
                session.pending = true;
                session.closed = false;
                session.active = false;
                try {
                    Area area = userData.getArea();
                    boolean completed = gateway.checkCredentials(userData, area == null ? "" : area.name);
                    LoggerHolder.instance.info("session.establish", "marker-probe",
                            "completed=" + completed + " matchedSelf=" + session.closed + " online=" + session.active);
                    // An incomplete login still goes on if a sid was obtained.
                    if (!completed && isEmpty(userData.getSid())) {
                        gateway.showNotice("自动重新登录失败，请手动重新登录账号。");
                        return false;
                    }
                    // If the role is already online after the login, the extra enterRole call is
                    // skipped.
                    if (session.active) {
                        return true;
                    }
                    return rejoinRole(userData, gateway);
                } finally {
                    session.pending = false;
                    session.closed = false;
                    session.active = false;
                    inProgress.decrementAndGet();
                }
            } finally {
                stateLock.unlock();
            }
        }
        gateway.showNotice("账号登录状态已失效，且未保存账号密码，请重新登录后再运行。");
        return false;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBusy(UserData userData) {
        if (userData == null) {
            return false;
        }
        return StopSignal.getSessionGate(userData).failureCount.get() > 0;
    }

    /**
     * Key priority: provider key, then "k:account-area", then "f:" fields, then "record:", then
     * identity hash. Example: account " abc " and area "S1" give "k:abc-S1". The "f:" form is not
     * trimmed. The identity-hash key only matches the same UserData object.
     */
    public static String buildAccountKey(UserData userData) {
        if (userData == null) {
            return "id:0";
        }
        try {
            KeyProvider provider = AccountKeys.keyProvider;
            String key;
            if (provider != null) {
                key = (String) provider.apply(userData);
            } else {
                key = null;
            }
            if (key != null && key.length() != 0) {
                return "k:".concat(key);
            }
        } catch (Throwable ignored) {
            // Provider failures fall back to the account fields below
        }
        String account = userData.getAccount();
        if (account == null) {
            account = "";
        }
        Area area = userData.getArea();
        String name;
        if (area == null || (name = area.name) == null) {
            name = "";
        }
        if (account.length() > 0 && name.length() > 0) {
            return "k:" + StringsKt.trim((CharSequence) account).toString() + "-"
                    + StringsKt.trim((CharSequence) name).toString();
        }
        if (account.length() > 0 || userData.getUserId() != 0 || name.length() > 0) {
            return "f:" + account + "|" + userData.getUserId() + "|" + userData.getRanksId() + "|" + name;
        }
        if (userData.getAccountRecordId().length() > 0) {
            return "record:" + userData.getAccountRecordId();
        }
        return "id:" + System.identityHashCode(userData);
    }

    public static void markEstablished(UserData userData, String owner) {
        if (userData == null) {
            return;
        }
        AccountSession session = StopSignal.getSessionGate(userData);
        synchronized (session) {
            // The epoch only grows. Waiters compare it with the epoch they observed before to
            // detect a newer login.
            session.sessionState.startedAt += 1L;
            LaneSnapshot state = session.sessionState;
            state.state = PhysicianAction.FRESH;
            session.retryCount.set(0);
        }
        StopSignal.resetProgress(userData);
        LoggerHolder.instance.info("session.establish", "end-ok",
                "owner=" + owner + " epoch=" + session.sessionState.startedAt + " waitedMs=0");
    }

    public static TaskSessionObservation buildSnapshot(UserData userData, AccountSession session) {
        long now = System.currentTimeMillis();
        long remaining;
        if (session.isBlocked(now)) {
            remaining = RangesKt.coerceAtLeast(session.sessionState.endedAt - now, 0L);
        } else {
            remaining = 0L;
        }
        return new TaskSessionObservation(
                isSessionFresh(userData),
                isBusy(userData) || session.sessionState.state == PhysicianAction.ESTABLISHING,
                remaining > 0L ? (int) ((remaining + 999L) / 1000L) : 0,
                userData.getVersion() != ClientVersion.OFFICIAL_WEI_XIN
                        && !isEmpty(userData.getAccount()) && !isEmpty(userData.getPassword()),
                userData.getUserId() > 0,
                session.retryCount.get());
    }

    public static void clearResources(UserData userData) {
        if (userData == null) {
            return;
        }
        String workerKey = StopSignal.accountStableKey(userData);
        if (workerKey != null) {
            // The pending worker is removed and signalled first, even if the session below cannot
            // be cleared.
            GateWorker worker = (GateWorker) GateWorker.watchers.remove(workerKey);
            if (worker != null) {
                worker.stopped = true;
                Thread thread = worker.thread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
        String key = StopSignal.accountStableKey(userData);
        if (key == null) {
            return;
        }
        ConcurrentHashMap<String, AccountSession> sessions = AccountSession.sessions;
        AccountSession session = sessions.get(key);
        // tryLock is used so cleanup never blocks behind a running login. If either lock is held,
        // the session is left as is. The order matches the rest of the class: attemptLock, then
        // stateLock.
        if (session == null || !session.attemptLock.tryLock()) {
            return;
        }
        try {
            if (!session.stateLock.tryLock()) {
                return;
            }
            try {
                // This re-check after locking skips the reset if the map entry was replaced
                // meanwhile. remove(key, session) likewise only removes this instance.
                if (sessions.get(key) != session) {
                    return;
                }
                session.failureCount.set(0);
                session.timestamp = -1L;
                session.retryCount.set(0);
                session.pending = false;
                session.closed = false;
                session.active = false;
                LaneSnapshot state = session.sessionState;
                state.state = PhysicianAction.IDLE;
                state.startedAt = 0L;
                state.endedAt = 0L;
                sessions.remove(key, session);
            } finally {
                session.stateLock.unlock();
            }
        } finally {
            session.attemptLock.unlock();
        }
    }

    public static boolean recoverStaleSession(UserData userData, AccountGateway gateway) {
        if (userData == null) {
            return false;
        }
        if (userData.getVersion() == ClientVersion.OFFICIAL_WEI_XIN) {
            gateway.showNotice("副本坏会话需要重登恢复，但当前为微信 code 登录，code 已失效，请重新获取 code 后再运行。");
            return false;
        }
        if (!isEmpty(userData.getAccount()) && !isEmpty(userData.getPassword())) {
            ReentrantLock attemptLock = StopSignal.getSessionGate(userData).attemptLock;
            attemptLock.lock();
            boolean recovered;
            try {
                // This path always does a full login with no epoch, so an existing session is
                // never reused.
                recovered = establishSession(userData, "recovery", true, -1L, gateway);
                if (recovered) {
                    gateway.showError("账号已自动重新登录，服务器坏会话已释放，请重新启动副本任务。");
                    StopSignal.getSessionGate(userData).timestamp = -1L;
                }
            } finally {
                attemptLock.unlock();
            }
            return recovered;
        }
        gateway.showNotice("副本坏会话需要重登恢复，但未保存账号密码，请重新登录后再运行。");
        return false;
    }

    public static void restoreIdentity(UserData userData, int userId, int ranksId, String name, String grade) {
        userData.setUserId(userId);
        userData.setRanksId(ranksId);
        // Null name or grade is stored as an empty string.
        userData.setName(name == null ? "" : name);
        userData.setGrade(grade == null ? "" : grade);
    }

    public static void runExclusive(UserData userData, Runnable runnable) {
        TaskLane lane = StopSignal.getSessionState(userData);
        Condition changed = lane.queueCondition;
        ReentrantLock lock = lane.stateLock;
        lock.lock();
        try {
            Thread thread = Thread.currentThread();
            // Not reentrant. A thread that already holds the lane would wait on itself forever.
            if (lane.mutationThread == thread) {
                throw new IllegalStateException("session mutation 不可重入: ".concat("login-exclusive"));
            }
            lane.mutationDepth++;
            boolean interrupted = false;
            try {
                // Wait until no other fight thread, pending task or exclusive owner holds the lane
                while (true) {
                    Thread fightThread = lane.fightThread;
                    if ((fightThread == null || fightThread == thread) && lane.activeThread == null) {
                        Thread owner = lane.mutationThread;
                        if (owner == null || owner == thread) {
                            break;
                        }
                    }
                    if (lane.closed) {
                        // When the lane is closed, the runnable is skipped. endExclusive is only
                        // reached by a thread that became owner.
                        return;
                    }
                    try {
                        changed.await();
                    } catch (InterruptedException e) {
                        interrupted = true;
                        break;
                    }
                }
                if (lane.closed || interrupted) {
                    return;
                }
                lane.mutationThread = thread;
                lane.setState(WatchdogStatus.FIGHTING, "");
            } finally {
                // Only a thread that did not take ownership gives up its waiter count here,
                // clamped at 0, and wakes the others.
                if (lane.mutationThread != thread) {
                    int waiters = lane.mutationDepth - 1;
                    lane.mutationDepth = waiters >= 0 ? waiters : 0;
                    changed.signalAll();
                    lane.publishState();
                }
                if (interrupted) {
                    thread.interrupt();
                }
            }
        } finally {
            lock.unlock();
            lane.publishState();
        }
        try {
            ReentrantLock stateLock = StopSignal.getSessionGate(userData).stateLock;
            stateLock.lock();
            try {
                AtomicInteger inProgress = LoginCounter.inProgress;
                inProgress.incrementAndGet();
                acquireUse(userData);
                try {
                    // The runnable runs under stateLock with a use counted, so isBusy reports true
                    // and session waits hold off until it ends.
                    runnable.run();
                } finally {
                    releaseUse(userData);
                    inProgress.decrementAndGet();
                }
            } finally {
                stateLock.unlock();
            }
        } finally {
            lane.leaveMutation();
        }
    }

    /**
     * Action 1 continues and action 6 waits for gate.waitSeconds. Any other action stops the task.
     * The stop message comes from gate.reason: 1 is missing role information, 2 is no way to
     * relogin, and anything else is repeated relogin failure.
     */
    public static AccountFightSupport decideOutcome(UserData userData, GateDecision gate) {
        int action = gate.action;
        if (action == 1) {
            return ContinueSignal.UNCHANGED;
        }
        if (action == 6) {
            return new WaitSignal(gate.waitSeconds);
        }
        int reason = gate.stopReason;
        String message;
        if (reason == 1) {
            message = "角色信息缺失，登录状态无法自动恢复，任务已停止，请重新选择角色后再启动。";
        } else if (reason == 2) {
            message = userData.getVersion() == ClientVersion.OFFICIAL_WEI_XIN
                    ? "账号登录状态已失效，微信 code 登录无法自动重登，任务已停止，请重新获取 code 登录后再启动。"
                    : "账号登录状态已失效，没有保存账号密码无法自动重登，任务已停止，请重新登录后再启动。";
        } else {
            message = "账号登录状态已失效，自动重新登录连续失败，任务已停止，请检查网络或手动重新登录后再启动。";
        }
        return new StopSignal(message);
    }

    public static boolean rejoinRole(UserData userData, AccountGateway gateway) {
        gateway.showError("检测到角色掉线，正在自动重新上线当前角色...");
        UnpackBean bean = gateway.findUnpackBean(userData.getUserId());
        // A response counts as accepted only when it is present and carries no message. A reported
        // map replaces the stored region.
        if (bean != null && bean.message == null) {
            String currentMap = bean.currentMap;
            if (currentMap != null) {
                userData.setRegion(currentMap);
            }
            return true;
        }
        String message;
        if (bean == null || (message = bean.message) == null) {
            message = "none";
        }
        DiagLogger.warn("game.login", "角色重上线被拒 roleId=" + userData.getUserId()
                + " response=" + (bean != null) + " message=" + message);
        return false;
    }

    public static AccountFightSupport watchAndRecover(UserData userData, AccountGateway gateway) {
        if (userData == null) {
            return ContinueSignal.UNCHANGED;
        }
        AccountSession session = StopSignal.getSessionGate(userData);
        GateDecision gate = MaintenanceGate.checkMaintenance(buildSnapshot(userData, session));
        if (gate.action != 2) {
            return decideOutcome(userData, gate);
        }
        LoggerHolder.instance.info("session.watch", "recover",
                "epoch=" + session.sessionState.startedAt + " blocked=" + session.hasTimestamp()
                        + " failures=" + session.retryCount.get());
        ReentrantLock attemptLock = StopSignal.getSessionGate(userData).attemptLock;
        attemptLock.lock();
        // Starts true, so an already fresh session returns RECOVERED without any login.
        boolean recovered = true;
        try {
            AccountSession slot = StopSignal.getSessionGate(userData);
            if (!isSessionFresh(userData)) {
                // A pending timestamp takes precedence over the current epoch as the point a newer
                // session must pass.
                long observedEpoch = slot.hasTimestamp() ? slot.timestamp : slot.sessionState.startedAt;
                // The login calls may overwrite the selected role, so it is restored afterwards
                int userId = userData.getUserId();
                int ranksId = userData.getRanksId();
                String name = userData.getName();
                String grade = userData.getGrade();
                try {
                    boolean ok = establishSession(userData, "recovery", false, observedEpoch, gateway);
                    if (!ok) {
                        gateway.showError("角色重上线失败，正在尝试完整重新登录...");
                        ok = establishSession(userData, "recovery", true, observedEpoch, gateway);
                    }
                    if (ok) {
                        // The role is restored before refreshAccount so the refresh uses the role
                        // that was selected. The finally restores it again on failure or
                        // exception.
                        restoreIdentity(userData, userId, ranksId, name, grade);
                        gateway.refreshAccount(userData);
                        slot.timestamp = -1L;
                    }
                    recovered = ok;
                } finally {
                    restoreIdentity(userData, userId, ranksId, name, grade);
                }
            }
        } finally {
            attemptLock.unlock();
        }
        if (recovered) {
            LoggerHolder.instance.info("session.watch", "recovered", "epoch=" + session.sessionState.startedAt);
            gateway.showError("登录状态已恢复，继续执行当前任务。");
            return ContinueSignal.RECOVERED;
        }
        int failures = session.retryCount.incrementAndGet();
        LoggerHolder.instance.info("session.watch", "recover-fail",
                "epoch=" + session.sessionState.startedAt + " failures=" + failures);
        GateDecision nextGate = MaintenanceGate.checkMaintenance(buildSnapshot(userData, session));
        // If the gate still asks for recovery, the task waits 5 s rather than stopping. retryCount
        // was raised first, so repeated failures can reach a stop decision.
        if (nextGate.action == 2) {
            return new WaitSignal(5);
        }
        AccountFightSupport signal = decideOutcome(userData, nextGate);
        if (signal instanceof StopSignal) {
            LoggerHolder.instance.info("session.watch", "stop", "reason=" + nextGate.stopReason + " failures=" + failures);
        }
        return signal;
    }

    @Override
    public void info(String tag, String event, String detail) {}

    @Override
    public void debug(String tag, String event, String detail) {}

    @Override
    public void error(String tag, String event, Throwable throwable) {}
}
