/*
 * Keeps per-account display state for the accounts held by the bridge: status text and progress in
 * TicketState objects, sessions, a bounded time-stamped log for each account, and the last label
 * logged for each account. Mutators such as updateInfo end in scheduleRefresh. That method logs a
 * label change for one account at once. When a listener is set, it also merges repeated refresh
 * requests into a single delayed post of refreshTask. cancelRefresh clears that flag, removes the
 * pending post and calls publishAll, which builds a FairyConfig snapshot for every account and
 * posts the whole list to the listener. Most access to the per-key maps happens under this
 * object's monitor.
 */
package app.task;

import app.assistant.AssistantUtils;
import app.auth.ActionTask;
import app.bridge.HandlerHolder;
import app.bridge.RunnableDispatcher;
import app.bridge.TaskDispatcher2;
import app.card.ProxyHolder;
import app.dialog.SessionController;
import app.diag.DiagLogger;
import app.res.StringResources;
import app.fairy.FairyConfig;
import app.fairy.EnemyState;
import app.fight.AccountFightSupport;
import app.fight.ListenerRegistry;
import app.fight.TaskRunner5;
import app.fight.TaskSummaryLog;
import app.fight.WeakRegistry;
import app.scroll.Closeables;
import app.security.SecurityHelper;
import app.security.CacheHolder;
import app.text.CharReplacer;
import messages.FightMessages;

import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class AccountManager implements PhysicianAction {

    /**
     * Supplies the accounts map keyed by account key, the config and the dispatcher handler. The
     * constructor guarantees it is non-null.
     */
    public final AccountSkillStore bridge;
    /**
     * Consulted together with UserData.isStatus to decide whether an account counts as running.
     */
    public final TaskRunner5 checker;
    public final Set activeKeys;
    /**
     * TicketState for each account key, created lazily with default text by getInfo.
     */
    public final LinkedHashMap infos;
    public final LinkedHashMap sessions;
    public final LinkedHashMap logQueues;
    /**
     * Last label appended to each account's log, so logChanges writes a label only when it differs
     * from the previous one.
     */
    public final LinkedHashMap lastLogs;
    /**
     * Entries are only dropped here, in removeAccount.
     */
    public final LinkedHashMap pendingTasks;
    /**
     * When null, scheduleRefresh posts nothing and publishAll builds and logs snapshots without
     * posting them.
     */
    public volatile ProxyHolder listener;
    /**
     * Produces two-digit HH:mm:ss fields, so the prefixes appendLog adds match LOG_PREFIX_PATTERN
     * and are never added twice.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * True from the moment scheduleRefresh posts refreshTask until cancelRefresh runs. It is read
     * and written under the monitor, so at most one delayed post is pending.
     */
    public boolean refreshScheduled;
    public volatile boolean started;
    /** Set by MainActivity.onDestroy when the scheduler is torn down. */
    public volatile boolean destroyed;
    /**
     * The same Runnable instance is both posted and removed, which lets removeCallbacks in
     * cancelRefresh find the pending post.
     */
    public final RunnableDispatcher refreshTask;
    // Matches log lines that already start with a "[ HH:mm:ss ]" time stamp
    public static final Pattern LOG_PREFIX_PATTERN = Pattern.compile("^\\[\\s*\\d{2}:\\d{2}:\\d{2}\\s*\\].*");

    /**
     * Rejects a null bridge with IllegalArgumentException. The checker is stored without a check,
     * but later methods call it directly.
     */
    public AccountManager(AccountSkillStore bridge, TaskRunner5 checker) {
        super();
        this.activeKeys = Collections.synchronizedSet(new HashSet());
        this.infos = new LinkedHashMap();
        this.sessions = new LinkedHashMap();
        this.logQueues = new LinkedHashMap();
        this.lastLogs = new LinkedHashMap();
        this.pendingTasks = new LinkedHashMap();
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        this.refreshTask = new RunnableDispatcher(this, 3);
        if (bridge == null) {
            throw new IllegalArgumentException("主页运行桥端口不能为空");
        } else {
            this.bridge = bridge;
            this.checker = checker;
        }
    }

    /**
     * Two users match only when their area names are equal and non-empty, and either their account
     * strings are equal and non-empty or their user ids are equal and non-zero. A null area or a
     * null area name counts as empty, so users without an area never match. For example, accounts
     * "a" and "b" that both have id 7 and area "S1" match through the id branch.
     * user1.getAccount() must not be null.
     */
    public static boolean isSameAccount(UserData user1, UserData user2) {
        String key1 = user1.getAccount();
        Area area1 = user1.getArea();
        String name1;
        if (area1 != null) {
            name1 = area1.name;
            if (name1 == null) {
                name1 = "";
            }
        } else {
            name1 = "";
        }

        String key2 = name1;
        Area area2 = user2.getArea();
        String name2;
        if (area2 != null) {
            name2 = area2.name;
            if (name2 == null) {
                name2 = "";
            }
        } else {
            name2 = "";
        }

        String key3 = name2;
        int accountLength = key1.length();
        if (accountLength > 0 && key1.equals(user2.getAccount()) && key2.length() > 0 && key2.equals(key3)) {
            return true;
        } else {
            return user1.getUserId() != 0L && user1.getUserId() == user2.getUserId() && key2.length() > 0 && key2.equals(key3);
        }
    }

    public final UserData getUser(String key) {
        Object value = this.bridge.getAccounts().get(key);
        return (UserData)value;
    }

    /**
     * Tries three lookups in order. First it looks for the very same UserData instance in the
     * accounts map. Next it builds the composite key account + "-" + area name. Last it scans the
     * map with isSameAccount. It returns null when none of these succeeds.
     */
    public final synchronized String findKey(UserData user) {
        if (user == null) {
            return null;
        }
        LinkedHashMap accounts = this.bridge.getAccounts();
        for (Object item : accounts.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            if (entry.getValue() == user) {
                return (String)entry.getKey();
            }
        }

        String account = user.getAccount();
        Area area = user.getArea();
        String areaName;
        if (area != null) {
            areaName = area.name;
        } else {
            areaName = null;
        }

        String trimmedArea = "";
        String trimmedAccount;
        // A null account contributes an empty string, and a null area name does the same below.
        if (account == null || (trimmedAccount = S4.i_2.P0(account).toString()) == null) {
            trimmedAccount = "";
        }
        if (areaName != null) {
            String trimmed = S4.i_2.P0(areaName).toString();
            if (trimmed != null) {
                trimmedArea = trimmed;
            }
        }

        String key = trimmedAccount + "-" + trimmedArea;
        // The length check skips the bare "-" produced when both parts are empty. For account
        // "abc" in area "S1", the probed key is "abc-S1".
        if (key.length() > 1 && accounts.containsKey(key)) {
            return key;
        }

        for (Object item : accounts.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            UserData user2 = (UserData)entry.getValue();
            if (user2 == null || !isSameAccount(user, user2)) {
                continue;
            }
            return (String)entry.getKey();
        }
        return null;
    }

    /**
     * Returns the line as stored, or null when the key is null or the line is null or empty. A
     * queue is created the first time a key is seen. The method takes no lock itself; logChanges
     * calls it while holding the monitor.
     */
    public final String appendLog(String accountKey, String line) {
        if (accountKey != null && line != null && line.length() != 0) {
            LinkedHashMap queues = this.logQueues;
            ArrayDeque queue = (ArrayDeque)queues.get(accountKey);
            if (queue == null) {
                queue = new ArrayDeque();
                queues.put(accountKey, queue);
            }

            if (!LOG_PREFIX_PATTERN.matcher(line).matches()) {
                // Lines without a time stamp get one, for example "[ 12:03:05 ] text".
                line = "[ " + this.timeFormat.format(new Date()) + " ] " + line;
            }

            queue.addLast(line);
            // Keep at most 2000 lines per account
            while (queue.size() > 2000) {
                // Oldest lines are dropped first, so a queue never holds more than 2000 lines
                // after a call.
                queue.pollFirst();
            }

            return line;
        }

        return null;
    }

    /**
     * Does nothing when the key has no account. Otherwise it hands an ActionTask of kind 25 for
     * the user to the controller's target, under the given task label.
     */
    public final void clearCopyProgress(String accountKey) {
        AccountSkillStore bridge = this.bridge;
        UserData user = bridge.getAccount(accountKey);
        ConfigConverter holder = bridge.getConfig();
        if (user != null) {
            SessionController controller = holder.owner;
            ActionTask call = new ActionTask(controller, 25, user);
            ((app.bridge.AccountManager)controller.target).runTask(user, "清除副本进度", call);
        }
    }

    /**
     * Logs a label change for the given account right away, even with no listener set. Only the
     * first call after a cancelRefresh posts refreshTask, 150 ms later. Calls made inside that
     * window just log and return.
     */
    public final void scheduleRefresh(String accountKey) {
        if (accountKey != null) {
            UserData user = this.getUser(accountKey);
            if (user != null) {
                this.logChanges(Closeables.listOf(this.buildSnapshot(user, accountKey)));
            }
        }

        if (this.listener == null) {
            return;
        }

        boolean schedule;
        synchronized (this) {
            if (!this.refreshScheduled) {
                schedule = true;
                this.refreshScheduled = true;
            } else {
                schedule = false;
            }
        }

        if (schedule) {
            HandlerHolder holder = this.bridge.getDispatcher();
            holder.handler.postDelayed(this.refreshTask, 150L);
        }
    }

    /**
     * Clears the flag before removing the callback so that the next scheduleRefresh can post
     * again. It then publishes every account synchronously on the calling thread.
     */
    public final void cancelRefresh() {
        synchronized (this) {
            this.refreshScheduled = false;
        }

        HandlerHolder holder = this.bridge.getDispatcher();
        holder.handler.removeCallbacks(this.refreshTask);

        this.publishAll();
    }

    /**
     * Forgets all per-key display state for the account. The account entry in the bridge's map is
     * left untouched.
     */
    public final void removeAccount(String accountKey) {
        if (accountKey != null && accountKey.length() != 0) {
            synchronized (this) {
                this.infos.remove(accountKey);
                this.sessions.remove(accountKey);
                this.logQueues.remove(accountKey);
                this.lastLogs.remove(accountKey);
                ResultCallback2 removed = (ResultCallback2)this.pendingTasks.remove(accountKey);
            }
        }
    }

    /**
     * An account is usable only with a positive user id, a non-empty name and a non-null area.
     */
    public final synchronized boolean isUsable(String accountKey) {
        UserData user = this.getUser(accountKey);
        boolean usable = false;
        if (user != null && user.getUserId() > 0L) {
            String name = user.getName();
            boolean hasName = false;
            if (name != null && name.length() > 0) {
                hasName = true;
            }

            if (hasName && user.getArea() != null) {
                usable = true;
            }
        }

        return usable;
    }

    public final synchronized AccountKeyHolder getSession(String accountKey) {
        AccountKeyHolder session = (AccountKeyHolder)this.sessions.get(accountKey);
        if (session == null) {
            session = new AccountKeyHolder(this, accountKey);
            this.sessions.put(accountKey, session);
        }

        return session;
    }

    /**
     * The running check happens outside the lock. While the account runs, the switch is refused
     * and the refusal text is made visible. Otherwise the function is set, a task is submitted,
     * run-ring entry is allowed for that function, the session's task summary is switched and a
     * diagnostic record is written. Both paths end in cancelRefresh, which publishes the new state
     * at once.
     */
    public final void switchFunction(String accountKey, EnemyState function) {
        UserData user;
        synchronized (this) {
            user = this.getUser(accountKey);
        }

        if (user == null) {
            return;
        }

        boolean running = user.isStatus() || this.checker.isRunning(user);

        synchronized (this) {
            if (running) {
                TicketState info = this.getInfo(accountKey);
                info.title = "任务运行中，请先停止后再切换功能。";
                info.visible = true;
            } else {
                user.setFunction(AssistantUtils.toFunctionKind(function));
                AtomicInteger counter = PriorityKeyFn.counter;
                StringResources.getInstance().submit(this, new TaskDispatcher2(this, 4, user));
                if (AssistantUtils.toFunctionKind(function) == FunctionKind.AUTOMATIC_RUNNING_RING) {
                    Object companion = ListenerRegistry.lock;
                    AccountFightSupport.allowRunRingEntry(user);
                }

                // Hiding the info lets buildSnapshot show the subtitle again instead of the
                // refusal title.
                this.getInfo(accountKey).visible = false;
                WeakHashMap registry = WeakRegistry.cache;
                TaskSummaryLog.switchTask(this.getSession(accountKey), AssistantUtils.toFunctionKind(function));

                try {
                    DiagLogger logger = DiagLogger.instance;
                    if (logger != null) {
                        String functionName = AssistantUtils.toFunctionKind(function).toString();
                        o3.h_2 functionPair = new o3.h_2("function", functionName);
                        ConcurrentHashMap cache = CacheHolder.cache;
                        String tag = SecurityHelper.recordTag(accountKey);
                        DiagLogger.logAction(logger, "ui.function",
                                p3.A_2.Y(functionPair, new o3.h_2("acct", tag),
                                new o3.h_2("why", "用户切换功能")));
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        this.cancelRefresh();
    }

    /**
     * A missing entry is created with a default title, an empty hint and count -1, and is stored
     * before it is returned.
     */
    public final synchronized TicketState getInfo(String accountKey) {
        TicketState info = (TicketState)this.infos.get(accountKey);
        if (info == null) {
            info = new TicketState();
            info.title = "账号添加成功，可在设置更换游戏角色；选择功能后才可以启动！";
            info.hint = "";
            info.count = -1;
            this.infos.put(accountKey, info);
        }

        return info;
    }

    /**
     * Title becomes the text, or "" for null. Subtitle and enabled change only for non-empty text,
     * so an empty update keeps the previous subtitle. Progress is clamped to 0..100, so 150
     * becomes 100 and -5 becomes 0. Setting visible to false makes buildSnapshot prefer the
     * subtitle.
     */
    public final void updateInfo(String accountKey, String text, int progress, boolean active, int count) {
        synchronized (this) {
            TicketState it = this.getInfo(accountKey);
            it.title = text == null ? "" : text;
            it.visible = false;
            if (text != null && text.length() > 0) {
                it.subtitle = text;
                it.enabled = active;
            }

            it.level = Math.max(0, Math.min(100, progress));
            it.count = count;
            it.hint = "";
        }

        this.scheduleRefresh(accountKey);
    }

    /**
     * Passes progress 0 and count -1. The boolean becomes the info's enabled flag.
     */
    public final void setMessage(String accountKey, String text, boolean appendLog) {
        this.updateInfo(accountKey, text, 0, appendLog, -1);
    }

    /**
     * Combines the account's TicketState with live UserData into one FairyConfig row. For area
     * "S1" with hint "x", areaText is "[ S1 - x ]". An empty hint gives "[ S1 ]", and an empty
     * area gives "".
     */
    public final FairyConfig buildSnapshot(UserData user, String accountKey) {
        TicketState it = this.getInfo(accountKey);
        Area area = user.getArea();
        String proxyIp = "";
        String areaName;
        if (area != null) {
            Area currentArea = user.getArea();
            areaName = currentArea.name;
            if (areaName == null) {
                areaName = "";
            }
        } else {
            areaName = "";
        }

        String areaText = areaName.length() == 0 ? ""
                : FightMessages.joinParts(new StringBuilder("[ ").append(areaName), it.hint.length() == 0 ? "" : " - " + it.hint, " ]");

        String name = user.getName();
        String grade = user.getGrade();
        FunctionKind function = user.getFunction();
        int ranksId = user.getRanksId();
        String region = user.getRegion();
        // An automatic-copy account with a non-zero ranks id shows the in-copy text instead of its
        // region.
        String location = function == FunctionKind.AUTOMATIC_COPY && ranksId != 0 ? "副本中"
                : region == null ? "" : region;

        StringBuilder builder = new StringBuilder();
        AssistantUtils.appendSegment(name, builder);
        AssistantUtils.appendSegment(grade, builder);
        AssistantUtils.appendSegment(location, builder);
        String summary = builder.toString();
        ProxyItem v = user.getProxyItem();
        if (v != null) {
            String ip = v.ip;
            if (ip != null) {
                // CR, LF and tab characters in the proxy IP are replaced with spaces before
                // further processing.
                proxyIp = S4.i_2.P0(CharReplacer.replace(CharReplacer.replace(CharReplacer.replace(ip, '\r', ' '), '\n', ' '), '\t', ' ')).toString();
            }
        }

        boolean proxyReady;
        // The proxy counts as ready only when proxying is on, a proxy item exists, its IP text is
        // non-empty and its port is positive. The connection then reads "ip:port". Otherwise it
        // shows the waiting-for-proxy text or the direct-connection text.
        if (user.isProxy() && v != null && proxyIp.length() > 0 && v.port > 0) {
            proxyReady = true;
        } else {
            proxyReady = false;
        }

        String connection;
        if (proxyReady) {
            connection = proxyIp + ":" + v.port;
        } else {
            connection = user.isProxy() ? "等待代理" : "直连";
        }

        String message;
        // The title wins while the info is visible or when no subtitle has been set. Otherwise the
        // subtitle is shown.
        if (it.visible || (message = it.subtitle) == null) {
            message = it.title;
        }
        boolean running = this.checker.isRunning(user) || user.isStatus();
        int level = it.level;
        FunctionKind currentFunction = user.getFunction();

        EnemyState option;
        try {
            // The FunctionKind maps to an EnemyState by constant name. valueOf throws
            // IllegalArgumentException when no constant has that name, and the catch turns that
            // into NONE.
            option = EnemyState.valueOf(currentFunction == null ? "NONE" : currentFunction.name());
        } catch (RuntimeException e) {
            option = EnemyState.NONE;
        }

        String label = option.label;
        boolean enabled = it.enabled;
        int count = it.count;
        return new FairyConfig(accountKey, running, areaText, summary, connection, proxyReady, message, level, label, enabled, count);
    }

    /**
     * Iterates the bridge's accounts without taking this monitor. It logs label changes and then
     * posts one ActionTask of kind 24 carrying the full snapshot list.
     */
    public final void publishAll() {
        List output = new ArrayList();
        for (Object item : this.bridge.getAccounts().entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            String key = (String)entry.getKey();
            UserData user = (UserData)entry.getValue();
            output.add(this.buildSnapshot(user, key));
        }

        this.logChanges(output);
        ProxyHolder l = this.listener;
        if (l != null) {
            this.bridge.postToDispatcher(new ActionTask(l, 24, output));
        }
    }

    /**
     * Appends changed labels and updates lastLogs under the monitor, then writes each appended
     * line to the security log after the lock is released. Empty labels and labels equal to the
     * previous one are skipped.
     */
    public final void logChanges(List list) {
        List changed = new ArrayList();
        synchronized (this) {
            for (Object element : list) {
                FairyConfig item = (FairyConfig)element;
                String accountKey = item.accountKey;
                String lastText = (String)this.lastLogs.get(accountKey);
                if (item.label.length() > 0 && !item.label.equals(lastText)) {
                    String append = this.appendLog(accountKey, item.label);
                    this.lastLogs.put(accountKey, item.label);
                    if (append != null) {
                        changed.add(new o3.h_2(accountKey, append));
                    }
                }
            }
        }

        Iterator iterator = changed.iterator();
        while (iterator.hasNext()) {
            o3.h_2 pair = (o3.h_2)iterator.next();
            String accountKey = (String)pair.a;
            String text = (String)pair.b;
            ConcurrentHashMap cache = CacheHolder.cache;
            SecurityHelper.logInfo("user.log", SecurityHelper.recordTag(accountKey) + "｜" + text);
        }
    }

}
