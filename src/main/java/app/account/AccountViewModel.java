/*
 * Connects account UI actions to the AccountManager passed to the constructor. It installs a
 * listener, registers result callbacks, toggles an account's task between started and stopped, and
 * requests a skill refresh. Each method casts the manager field back to AccountManager. Reads and
 * writes of the manager's listener, pending-task map and user lookup are done while holding that
 * object's monitor, so they line up with other code that locks the same manager. bindCallback and
 * startTask both end with cancelRefresh.
 */
package app.account;

import app.task.PhysicianAction;
import app.task.AccountManager;
import app.task.AccountSkillStore;
import app.task.AuthTask;
import app.task.ConfigConverter;
import app.task.ResultCallback2;
import protocol.SessionTask;

import app.fairy.Items;
import app.fairy.ModelSource;

import app.fight.AccountFightSupport;
import app.fight.AssistantTaskRunner;
import app.fight.ListenerRegistry;
import app.fight.RunOutcome;

import app.card.ProxyHolder;

import app.api.ApiClient;
import app.auth.OnlineAuthGuard;
import app.transport.AccountBridge;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.dialog.SessionController;
import shared.RunnerDefaults;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltavik.xiyou.account.UserData;

import java.util.concurrent.ConcurrentHashMap;

public final class AccountViewModel extends ViewModel {

    public final PhysicianAction manager;

    public final MutableLiveData status;

    public AccountViewModel(AccountManager manager) {
        this.manager = manager;
        status = new MutableLiveData(Items.EMPTY);
    }

    public final void bindCallback() {
        PhysicianAction service = manager;
        // The listener keeps a reference back to this view model and replaces whatever listener
        // the manager held before.
        ProxyHolder listener = new ProxyHolder(this, 27);
        AccountManager am = (AccountManager) service;
        synchronized (am) {
            am.listener = listener;
        }

        am.cancelRefresh();
    }

    public final void updateAccount(String accountKey, ResultCallback2 callback) {
        AccountManager am = (AccountManager) manager;
        synchronized (am) {
            // The callback is registered in two places: first in the manager's pending map under
            // its lock, then with the bridge outside the lock.
            am.pendingTasks.put(accountKey, callback);
        }

        am.bridge.attachCallback(accountKey, callback);
    }

    public final void startTask(String accountKey) {
        AccountManager am = (AccountManager) manager;
        UserData account;
        synchronized (am) {
            // The lookup runs under the manager's lock. An unknown key gives null, and the method
            // then returns without calling cancelRefresh.
            account = am.getUser(accountKey);
        }
        if (account == null) {
            return;
        }

        boolean active = am.checker.isRunning(account);
        // An account that is not running but is still flagged gets its stale status audited and
        // its runtime released before the start decision. The audit passes the key through
        // recordTag instead of writing it raw.
        if (!active && account.isStatus()) {
            // static reads below only make sure the holder classes are initialized
            ConcurrentHashMap records = CacheHolder.cache;
            SecurityHelper.audit(
                    "task.lifecycle",
                    "zombie-status-clear accountRef=" + SecurityHelper.recordTag(accountKey));
            account.getRuntime().release();
        }

        // A start is tried only when the account is neither running nor flagged. Any other
        // combination stops the task, so repeated calls act as a toggle.
        if (!active && !account.isStatus()) {
            // When authorization fails, only auth outcome 3 leads anywhere: an auth thread is
            // started and a notice says the task will begin once the check completes. Any other
            // outcome does nothing here apart from the final cancelRefresh.
            if (!am.bridge.checkAuthorization()) {
                if (OnlineAuthGuard.authState.outcome == 3) {
                    // add returns false when the key is already pending, so repeated taps start at
                    // most one auth thread per key while still refreshing the notice.
                    if (am.activeKeys.add(accountKey)) {
                        new Thread(new AuthTask(am, accountKey, 1), "assistant-auth-autostart").start();
                    }
                    RunnerDefaults defaults = AssistantTaskRunner.defaults;
                    String message = RunOutcome.colorize("#20a53a", "授权校验中，完成后将自动开始任务…");
                    am.setMessage(accountKey, message, false);
                }
            } else if (!am.isUsable(accountKey)) {
                RunnerDefaults defaults2 = AssistantTaskRunner.defaults;
                String tipMessage = RunOutcome.colorize("red", "角色尚未登录完成，无法启动任务。请先进入游戏角色。");
                am.setMessage(accountKey, tipMessage, true);
            } else {
                Object lock = ListenerRegistry.lock;
                // Run-ring entry is allowed before the checker starts the account with the source
                // label manual.
                AccountFightSupport.allowRunRingEntry(account);
                am.checker.start(account, "manual");
            }
        } else {
            am.checker.stop(account);
        }
        am.cancelRefresh();
    }

    public final void refreshSkills(String accountKey, ModelSource kind) {
        AccountManager am = (AccountManager) manager;
        AccountSkillStore store = am.bridge;
        UserData account = store.getAccount(accountKey);
        ConfigConverter config = (ConfigConverter) store.config;

        // Only the SKILL kind with a known account does anything. The client is found through the
        // session's target hub and the first entry of its owner array. A null bridge or a null
        // client skips the refresh without any message.
        if (kind == ModelSource.SKILL && account != null) {
            SessionController session = config.owner;
            app.bridge.AccountManager hub = (app.bridge.AccountManager) session.target;
            AccountBridge accountBridge = ((AccountBridge[]) hub.owner)[0];
            ApiClient client;
            if (accountBridge == null) {
                client = null;
            } else {
                client = accountBridge.clientFor(account);
            }
            if (client != null) {
                hub.runTask(account, "刷新技能", new SessionTask(session, account, client, 5));
            }
        }
    }
}
