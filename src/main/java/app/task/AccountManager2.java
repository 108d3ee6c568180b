/*
 * Manages the game accounts held by homePorts: adding one on a background thread, starting and
 * stopping runs, swapping list order, publishing a sorted list, and deleting accounts with
 * teardown of their per-account session, lock and cache entries. Results go back to callers as
 * tasks posted to the homePorts dispatcher, not as direct calls on the caller's thread. Only one
 * add request is pending at a time: a newer addAccount marks the older request cancelled, and
 * completeAdd delivers a result only for a request that is not yet cancelled. Each operation reads
 * the accounts through copyAccounts at the moment it runs.
 */
package app.task;

import app.fight.ListenerRegistry;
import app.fight.RunOutcome;
import app.fight.SessionRegistry;
import app.fight.TaskRunner5;
import app.fight.TaskLane;
import app.fight.AccountFightSupport;
import app.fight.SharedState;
import app.fight.RuntimeCaches;
import app.fight.ActionWaiter;
import app.fight.AccountSession;
import app.fight.SessionState;
import app.fight.LaneCounter;
import app.fight.MessageStyles;
import app.transport.AccountBridge;
import app.loading.AppLoadingManager;
import app.cache.UserCache;
import app.dispatch.MultiKindHolder;
import app.account.ResultCallback;
import app.account.ListApplyCallback;
import app.actions.CallbackTask;
import app.actions.KeyTask;
import app.actions.PairTask;
import app.tasks.CallbackListTask;
import app.order.AccountOrder;
import app.dialog.TextJoiner;
import app.log.OrderedComparator;
import app.fairy.RecordInfo;
import app.diag.DiagLogger;
import app.security.SecurityHelper;
import app.security.CacheHolder;
import app.compose.util.LazyFactory;
import app.res.StringResources;
import app.net.LockRegistry;
import app.auth.GameReceiver;
import proxy.util.ProxyPoolUtil;
import data.ClickAction;
import data.ResultHandler;
import kotlin.jvm.functions.Function2;

import com.caltavik.xiyou.account.ClientVersion;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.CurrentSceneHolder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class AccountManager2 {
    public final AccountSkillStore homePorts;
    public final AccountManager notifier;
    public final ConfigConverter sessionStore;
    public final TaskRunner5 accountRuntime;
    public final AccountBridge loginChain;
    public final AppLoadingManager stateHolder;
    public final ClickAction callbacks;
    public final ResultHandler accountSink;
    public final ClickAction eventSink;
    public final Function2 removalListener;
    /**
     * Monitor for pendingLogin and for the authGeneration increment; completeAdd synchronizes on
     * it too, so replacing and finishing a request cannot interleave.
     */
    public final Object lock;
    /**
     * Latest add request. addAccount replaces it, and completeAdd clears it only while it still
     * refers to the request being completed.
     */
    public AddAccountRequest pendingLogin;
    /**
     * Incremented by cancelAuth under the lock; volatile so a read outside the lock sees the
     * latest count.
     */
    public volatile int authGeneration;
    public final Lazy authControllerLazy;
    public final File dataDir;

    public AccountManager2(AccountSkillStore store, AccountManager notifier, ConfigConverter sessionStore, TaskRunner5 accountRuntime, AccountBridge loginChain, AppLoadingManager stateHolder, File file, ClickAction clickAction, ResultHandler accountSink, ClickAction clickAction2, Function2 removalListener) {
        Intrinsics.checkNotNullParameter(store, "homePorts");
        Intrinsics.checkNotNullParameter(loginChain, "loginChain");
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        this.homePorts = store;
        this.notifier = notifier;
        this.sessionStore = sessionStore;
        this.accountRuntime = accountRuntime;
        this.loginChain = loginChain;
        this.stateHolder = stateHolder;
        this.dataDir = file;
        this.callbacks = clickAction;
        this.accountSink = accountSink;
        this.eventSink = clickAction2;
        this.removalListener = removalListener;
        this.lock = new Object();
        // Lazy, so the controller is built on the first getValue call, which cancelAuth may
        // trigger itself.
        this.authControllerLazy = LazyFactory.lazy(new PageAction(this, 0));
    }

    /**
     * Same dispatcher path the methods below use to deliver their callbacks.
     */
    public final void post(Runnable block) {
        this.homePorts.postToDispatcher(block);
    }

    /**
     * Validates and trims the input, builds the UserData, logs a diagnostic event, makes the
     * request the pending one and returns at once while login runs on a new thread.
     */
    public final void addAccount(String account, String password, String weixinCode, String version, boolean useProxy, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(weixinCode, "weixinCode");
        Intrinsics.checkNotNullParameter(version, "version");
        // Trimming first makes whitespace-only input count as empty in the check below: an account
        // of "   " becomes "" and is rejected.
        String trimmedAccount = StringsKt.trim((CharSequence) account).toString();
        String trimmedPassword = StringsKt.trim((CharSequence) password).toString();
        String trimmedCode = StringsKt.trim((CharSequence) weixinCode).toString();
        // The private-service entry is never matched by its data string; unknown versions fall back to OFFICIAL
        ClientVersion selected = ClientVersion.OFFICIAL;
        // First match wins; a version string that matches nothing keeps OFFICIAL.
        for (ClientVersion candidate : ClientVersion.values()) {
            if (candidate != ClientVersion.PRIVATE_SERVICE && candidate.getData().equals(version)) {
                selected = candidate;
                break;
            }
        }
        // WeChat login needs a code, all other versions need an account name
        if (selected == ClientVersion.OFFICIAL_WEI_XIN ? trimmedCode.length() == 0 : trimmedAccount.length() == 0) {
            // Rejected input is reported only through the posted callback; no request is created
            // and pendingLogin is left as it was.
            this.homePorts.postToDispatcher(new CallbackTask(callback, 4));
            return;
        }
        UserData data = new UserData();
        data.setAccount(trimmedAccount);
        // The password is stored trimmed and may be empty. The WeChat code is not stored on the
        // UserData; it goes straight to the login task.
        data.setPassword(trimmedPassword);
        data.setVersion(selected);
        data.setProxy(useProxy);
        // Logging sits in a catch-all so a logging failure never stops the add. Only presence
        // flags are logged, not the account, password or code values.
        try {
            DiagLogger diagLogger = DiagLogger.instance;
            if (diagLogger != null) {
                Pair<String, Object> why = new Pair<String, Object>("why", "用户添加账号");
                Pair<String, Object> versionPair = new Pair<String, Object>("version", selected.toString());
                Pair<String, Object> proxyPair = new Pair<String, Object>("useProxy", useProxy);
                Pair<String, Object> accountPair = new Pair<String, Object>("accountPresent", trimmedAccount.length() > 0);
                Pair<String, Object> passwordPair = new Pair<String, Object>("passwordPresent", trimmedPassword.length() > 0);
                Pair<String, Object> codePair = new Pair<String, Object>("codePresent", trimmedCode.length() > 0);
                DiagLogger.logEvent(diagLogger, "ui.account", MapsKt.mapOf(why, versionPair, proxyPair, accountPair, passwordPair, codePair));
            }
        } catch (Throwable unused) {
        }
        AddAccountRequest request = new AddAccountRequest(data, callback);
        // The swap happens under the lock. The older request is flagged cancelled, so when its
        // thread finishes, completeAdd drops its result.
        synchronized (this.lock) {
            AddAccountRequest previous = this.pendingLogin;
            if (previous != null) {
                previous.cancelled = true;
            }
            this.pendingLogin = request;
        }
        new Thread(new AccountTask(this, request, trimmedCode, 0), "assistant-add-account").start();
    }

    /**
     * Null is never busy; otherwise busy means the status flag is set or the runtime reports a run
     * for this user.
     */
    public final boolean isBusy(UserData user) {
        return user != null && (user.isStatus() || this.accountRuntime.isRunning(user));
    }

    /**
     * Returns without doing anything, including the refresh cancel, when authorization fails. Busy
     * accounts are skipped silently. An account with no key is skipped silently, and one whose key
     * is not usable gets a red message instead of a start.
     */
    public final void startTasks(List<String> list) {
        if (!this.homePorts.checkAuthorization()) {
            return;
        }
        for (UserData user : resolveAccounts(list)) {
            if (!isBusy(user)) {
                String key = this.notifier.findKey(user);
                if (key == null || !this.notifier.isUsable(key)) {
                    if (key != null) {
                        Object tagPattern = MessageStyles.tagPattern;
                        this.notifier.setMessage(key, RunOutcome.colorize("red", "角色尚未登录完成，无法启动任务。请先进入游戏角色。"), true);
                    }
                } else {
                    Object obj = ListenerRegistry.lock;
                    // Called right before start for each account that is started.
                    AccountFightSupport.allowRunRingEntry(user);
                    this.accountRuntime.start(user, "batch");
                }
            }
        }
        // Runs after the loop even when no account was started or the list was empty.
        this.notifier.cancelRefresh();
    }

    /**
     * Unlike startTasks there is no authorization check here; only busy accounts are stopped and
     * the others are skipped.
     */
    public final void stopTasks(List<String> list) {
        for (UserData user : resolveAccounts(list)) {
            if (isBusy(user)) {
                this.accountRuntime.stop(user);
            }
        }
        this.notifier.cancelRefresh();
    }

    /**
     * Sorts the accounts the same way publishAccounts does, finds key, and exchanges order numbers
     * with its neighbour. Example: sorted keys [a, b, c], swapOrder("b", true) gives index 1,
     * target 0, so a and b trade orderNo. An unknown key (index -1) or moving the top item up
     * (target -1) changes nothing.
     */
    public final void swapOrder(String key, boolean up) {
        ArrayList<RecordInfo> list = new ArrayList<>();
        AccountSkillStore store = this.homePorts;
        for (Map.Entry<String, UserData> entry : store.copyAccounts().entrySet()) {
            UserData data = entry.getValue();
            String entryKey = entry.getKey();
            String account = data.getAccount();
            if (account == null) {
                account = "";
            }
            boolean busy = isBusy(data);
            int order = AccountOrder.orderOf(data);
            // Only key, account, busy flag and order are filled; the text fields stay empty
            // because only positions are needed.
            list.add(new RecordInfo(entryKey, account, "", "", "", busy, order));
        }
        Collections.sort(list, new OrderedComparator(4));
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }
        int target = up ? index - 1 : index + 1;
        if (index >= 0 && target >= 0 && target < list.size()) {
            // Looked up again by key; if either account is gone by now, the lookup gives null and
            // nothing is swapped.
            LinkedHashMap<String, UserData> accounts = store.copyAccounts();
            UserData first = accounts.get(list.get(index).key);
            UserData second = accounts.get(list.get(target).key);
            if (first != null && second != null) {
                // Both orders are read before either is written; otherwise the second account
                // would receive the first one's new value.
                int firstOrder = AccountOrder.orderOf(first);
                int secondOrder = AccountOrder.orderOf(second);
                AccountOrder.orderConfig(first).orderNo = secondOrder;
                AccountOrder.orderConfig(second).orderNo = firstOrder;
                AtomicInteger taskCounter = TaskIds.counter;
                // The two changed accounts are handed on through StringResources' submit.
                StringResources.getInstance().submit(this, new PairTask(this, first, second, 4));
                this.notifier.cancelRefresh();
            }
        }
    }

    /**
     * Builds one display record per account, sorts them and posts the list to the callback on the
     * dispatcher.
     */
    public final void publishAccounts(ListApplyCallback callback) {
        ArrayList<RecordInfo> list = new ArrayList<>();
        AccountSkillStore store = this.homePorts;
        for (Map.Entry<String, UserData> entry : store.copyAccounts().entrySet()) {
            UserData data = entry.getValue();
            Area area = data.getArea();
            String areaName;
            if (area == null) {
                areaName = "";
            } else {
                areaName = area.name;
                if (areaName == null) {
                    areaName = "";
                }
            }
            String name = data.getName();
            if (name == null) {
                name = "";
            }
            String key = entry.getKey();
            String account = data.getAccount();
            String accountText = account == null ? "" : account;
            // Example: area "S1" and name "Bob" give "S1 Bob"; an empty area gives "Bob"; an empty
            // name gives "S1"; both empty give "".
            String title = areaName.length() == 0 ? name : name.length() == 0 ? areaName : TextJoiner.join(areaName, ' ', name);
            boolean busy = isBusy(data);
            int order = AccountOrder.orderOf(data);
            list.add(new RecordInfo(key, accountText, title, areaName, name, busy, order));
        }
        Collections.sort(list, new OrderedComparator(4));
        store.postToDispatcher(new CallbackListTask(callback, 1, list));
    }

    /**
     * Each key that maps to an idle account is torn down and removed. A key whose account is
     * running gets a message and is kept. Keys with no account are ignored.
     */
    public final void deleteAccounts(List<String> deletedKeys) {
        try {
            DiagLogger diagLogger = DiagLogger.instance;
            if (diagLogger != null) {
                Pair<String, Object> why = new Pair<String, Object>("why", "用户删除账号");
                Pair<String, Object> count = new Pair<String, Object>("count", deletedKeys.size());
                ArrayList<String> tags = new ArrayList<>(p3.q_2.Y(deletedKeys));
                for (String next : deletedKeys) {
                    ConcurrentHashMap tagCache = SecurityHelper.cache;
                    // The log holds the recordTag of each key rather than the keys themselves.
                    tags.add(CacheHolder.recordTag(next));
                }
                DiagLogger.logEvent(diagLogger, "ui.account", MapsKt.mapOf(why, count, new Pair<String, Object>("accounts", tags)));
            }
        } catch (Throwable unused) {
        }
        LinkedHashMap<String, UserData> linkedHashMapCopyAccounts = this.homePorts.copyAccounts();
        for (String str : deletedKeys) {
            UserData userData2 = linkedHashMapCopyAccounts.get(str);
            if (userData2 != null && !isBusy(userData2)) {
                Object sessionCache = AccountSession.cache;
                String sessionKey = AccountFightSupport.normalizeKey((String) AccountSession.keyResolver.resolve(userData2));
                Object removed;
                // The session leaves the registry under its lock before being closed, so no new
                // lookup finds it while it shuts down.
                synchronized (AccountSession.registryLock) {
                    removed = AccountSession.sessions.remove(sessionKey);
                }
                AccountSession session = (AccountSession) removed;
                if (session != null) {
                    ReentrantLock sessionLock = session.lock;
                    sessionLock.lock();
                    try {
                        // Marked closed while the session lock is held and before any waiter is
                        // woken.
                        session.closed = true;
                        Future pending = session.pendingFuture;
                        session.pendingFuture = null;
                        if (pending != null) {
                            // cancel(false) does not interrupt a task that is already running.
                            pending.cancel(false);
                        }
                        // Release everyone still waiting on this session
                        ArrayDeque waiters = session.waiters;
                        Iterator iterator = waiters.iterator();
                        while (iterator.hasNext()) {
                            ActionWaiter waiter = (ActionWaiter) iterator.next();
                            // done is set before the signal so a woken waiter sees it finished;
                            // Condition.signal requires the session lock to be held, which is why
                            // this loop runs inside it.
                            waiter.done = true;
                            waiter.condition.signal();
                        }
                        waiters.clear();
                        session.currentTask = null;
                        session.running = false;
                        session.currentAction = null;
                        session.currentTarget = null;
                        session.step = 0;
                        session.statusText = "";
                        session.setState(SessionState.IDLE, "");
                        // Wakes every thread waiting for a state change so it can see the IDLE
                        // state.
                        session.stateChanged.signalAll();
                    } finally {
                        sessionLock.unlock();
                        // afterUnlock runs after the lock is released, even when an exception was
                        // thrown in the try block.
                        session.afterUnlock();
                    }
                }
                AtomicInteger laneCounter = LaneCounter.count;
                TaskLane.releaseLane(userData2);
                UserData removedAccount = userData2;
                ReentrantLock reentrantLock3 = LockRegistry.lock;
                String strAccountSyncKey = ProxyPoolUtil.accountSyncKey(removedAccount);
                if (strAccountSyncKey != null) {
                    ConcurrentHashMap<String, ReentrantLock> concurrentHashMap = LockRegistry.map;
                    ReentrantLock reentrantLock4 = concurrentHashMap.get(strAccountSyncKey);
                    // tryLock means deletion never blocks on a lock another thread holds; that
                    // entry then stays. The entry is removed only when this thread holds the lock
                    // exactly once, and remove(key, value) skips it if the key now maps to a
                    // different lock.
                    if (reentrantLock4 != null && reentrantLock4.tryLock()) {
                        try {
                            if (reentrantLock4.getHoldCount() == 1) {
                                concurrentHashMap.remove(strAccountSyncKey, reentrantLock4);
                            }
                        } finally {
                            reentrantLock4.unlock();
                        }
                    }
                }
                Object obj = SharedState.lock;
                AccountFightSupport.releaseLane(new MultiKindHolder(this, 12, removedAccount));
                UserCache.invalidateUser(removedAccount);
                ConcurrentHashMap entriesMap = RuntimeCaches.entries;
                // Key format is account, then "----", then userId; a null account still forms a
                // key through string concatenation.
                String str3 = removedAccount.getAccount() + "----" + removedAccount.getUserId();
                RuntimeCaches.entries.remove(str3);
                RuntimeCaches.waiters.remove(str3);
                RuntimeCaches.listeners.remove(str3);
                ConcurrentHashMap sessionMap = SessionRegistry.sessions;
                String strAccountStableKey = AccountFightSupport.accountStableKey(removedAccount);
                // No stable key means there is no SessionRegistry entry to remove.
                if (strAccountStableKey != null) {
                    SessionRegistry.sessions.remove(strAccountStableKey);
                }
                for (String next3 : (List<String>) UserCache.cacheKeysOf(removedAccount)) {
                    CurrentSceneHolder.clear(next3);
                }
                // Removal goes to notifier, then the optional listener with the account and key,
                // then stateHolder, and last the KeyTask submit.
                this.notifier.removeAccount(str);
                Function2 listener = this.removalListener;
                if (listener != null) {
                    listener.invoke(removedAccount, str);
                }
                this.stateHolder.removeAccount(str);
                AtomicInteger taskCounter = TaskIds.counter;
                StringResources.getInstance().submit(this, new KeyTask(this, 2, str));
            } else if (userData2 != null) {
                Pattern keyPattern = AccountManager.keyPattern;
                // A running account is not deleted; the false flag differs from the true used for
                // the not-logged-in message in startTasks.
                this.notifier.setMessage(str, "账号运行中，请先停止后再删除", false);
            }
        }
        this.notifier.cancelRefresh();
    }

    /**
     * Bumps the generation under the lock, detaches the receiver's listener, then stops auth; a
     * RuntimeException from stopAuth is swallowed so cancelling never throws from that call.
     */
    public final void cancelAuth() {
        synchronized (this.lock) {
            this.authGeneration++;
        }
        GameReceiver receiver = (GameReceiver) this.authControllerLazy.getValue();
        receiver.listener = null;
        try {
            receiver.client.stopAuth();
        } catch (RuntimeException unused) {
        }
    }

    /**
     * Keeps the order of list, skips keys with no account, and returns one entry per occurrence,
     * so repeated keys give repeated accounts.
     */
    public final ArrayList<UserData> resolveAccounts(List<String> list) {
        ArrayList<UserData> arrayList = new ArrayList<>();
        LinkedHashMap<String, UserData> linkedHashMapCopyAccounts = this.homePorts.copyAccounts();
        for (String next : list) {
            UserData userData = linkedHashMapCopyAccounts.get(next);
            if (userData != null) {
                arrayList.add(userData);
            }
        }
        return arrayList;
    }

    /**
     * The ranksId is copied onto the UserData whenever it is positive, before the cancel check, so
     * a cancelled request still receives it.
     */
    public static final void completeAdd(AccountManager2 mut, final AddAccountRequest userData, final boolean newAccount, final String message) {
        int ranksId = userData.ranksId;
        if (ranksId > 0) {
            userData.userData.setRanksId(ranksId);
        }
        synchronized (mut.lock) {
            // A request completes at most once: the first call marks it cancelled, so a second
            // call or a call for a replaced request returns here.
            if (userData.cancelled) {
                return;
            }
            userData.cancelled = true;
            if (Intrinsics.areEqual(mut.pendingLogin, userData)) {
                mut.pendingLogin = null;
            }
        }
        // Posted outside the lock so the result task never runs while the lock is held.
        mut.homePorts.postToDispatcher(new AddResultTask(userData, newAccount, message));
    }
}
