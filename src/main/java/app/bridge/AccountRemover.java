/*
 * Tears down all runtime state tied to one account when invoked with its UserData and account key,
 * then returns Unit. The steps run in a fixed order. First it drops the account's gateway bridge.
 * Then, under the AppBridge lock, it removes and finishes every task scope whose session holds
 * this UserData, and it interrupts the threads registered for those scopes. Next it resets the
 * connection and the user's runtime state. Finally it removes the per-key entries from the role,
 * goods and market-page services. Scopes are matched by UserData identity, while the services are
 * keyed by the account key string.
 */
package app.bridge;

import app.assistant.AssistantUtils;
import app.fight.AccountFightSupport;
import app.fight.ClientSession;
import app.fight.ConnectionState;
import app.fight.IdCounter;
import app.fight.RunOutcome;
import app.fight.SessionRecovery;
import app.fight.TaskScope;
import app.task.GoodsManager;
import app.task.MarketPageService;
import app.task.RoleManager;
import app.transport.AccountBridge;
import app.transport.GameGateway;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements Function2 so it can be handed to code that expects a two-argument callback of
 * (UserData, account key).
 */
public final class AccountRemover implements Function2 {
    public final MainActivity activity;
    public final AppBridge registry;

    public AccountRemover(MainActivity mainActivity, AppBridge appBridge) {
        this.activity = mainActivity;
        this.registry = appBridge;
    }

    @Override
    public final Object invoke(Object userDataArg, Object accountKeyArg) {
        MainActivity mainActivity = this.activity;
        AppBridge appBridge = this.registry;
        UserData userData = (UserData) userDataArg;
        String accountKey = (String) accountKeyArg;
        AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
        Intrinsics.checkNotNullParameter(userData, "userData");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        GameGateway gameGateway = mainActivity.gameGateways;
        if (gameGateway == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameGateways");
            throw null;
        }
        // The gateway map is keyed by the account's stable key, not by accountKey; when no stable
        // key can be derived, the bridge removal is skipped.
        String laneKey = AccountFightSupport.accountStableKey(userData);
        if (laneKey != null) {
            AccountBridge accountBridge = (AccountBridge) gameGateway.bridges.get(laneKey);
            if (accountBridge != null && (accountBridge.userData == userData || gameGateway.bridges.get(laneKey) == accountBridge)) {
                // The two-argument remove deletes the entry only while it still maps to this
                // bridge, so a bridge stored for the same key in the meantime survives.
                gameGateway.bridges.remove(laneKey, accountBridge);
            }
        }
        appBridge.getClass();
        // Shut down every task scope that still belongs to this account.
        ArrayList<TaskScope> removedScopes = new ArrayList<>();
        // Matching and removal both happen while holding the AppBridge monitor, so no other thread
        // synchronizing on it can change holder between the two passes.
        synchronized (appBridge) {
            IdentityHashMap scopes = (IdentityHashMap) appBridge.holder;
            // Matches are collected first and removed in a second pass, because removing from the
            // IdentityHashMap while iterating its entrySet would throw
            // ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) scopes.entrySet()) {
                // Ownership is decided by reference identity, so an equal but distinct UserData
                // object leaves its scopes running.
                if (((ClientSession) entry.getValue()).userData == userData) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (TaskScope scope : (List<TaskScope>) p3.o_2.L0((Iterable) matching.keySet())) {
                ((IdentityHashMap) appBridge.holder).remove(scope);
                removedScopes.add(scope);
                // Each scope is marked SHUTDOWN before it is cancelled and released. removedScopes
                // keeps it for the thread lookup below.
                scope.finish(RunOutcome.SHUTDOWN);
                scope.cancel();
                AtomicLong nextId = TaskScope.nextId;
                SessionRecovery.release(scope);
            }
        }
        ArrayList<Thread> threads;
        // Threads are taken out of the extra map under that map's own monitor and interrupted only
        // after it is released, so interrupt() runs without holding either lock.
        synchronized ((IdentityHashMap) appBridge.extra) {
            threads = new ArrayList<>();
            for (TaskScope scope : removedScopes) {
                Thread thread = (Thread) ((IdentityHashMap) appBridge.extra).remove(scope);
                if (thread != null) {
                    threads.add(thread);
                }
            }
        }
        for (Thread thread : threads) {
            thread.interrupt();
        }
        AtomicInteger counter = IdCounter.counter;
        // Connection and runtime state are reset only after every owned scope has been finished
        // and its thread interrupted.
        ConnectionState.clear(userData);
        userData.resetRuntimeState();
        RoleManager roleManager = mainActivity.desktopActionBridge;
        if (roleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("desktopActionBridge");
            throw null;
        }
        // An empty key skips this step. The thread is removed from the map before it is
        // interrupted, so later lookups no longer find it.
        if (accountKey.length() != 0) {
            Thread thread = (Thread) roleManager.threadsByAccount.remove(accountKey);
            if (thread != null) {
                thread.interrupt();
            }
        }
        // desktopActionBridge is read and checked again before its per-account state is cleared.
        RoleManager desktopBridge = mainActivity.desktopActionBridge;
        if (desktopBridge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("desktopActionBridge");
            throw null;
        }
        if (accountKey.length() != 0) {
            desktopBridge.stateByAccount.remove(accountKey);
        }
        GoodsManager goodsManager = mainActivity.goodsBridge;
        if (goodsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goodsBridge");
            throw null;
        }
        // Goods state follows the same empty-key rule as the role cleanup above.
        if (accountKey.length() != 0) {
            goodsManager.stateByAccount.remove(accountKey);
        }
        MarketPageService marketPageService = mainActivity.glnPageBridge;
        if (marketPageService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glnPageBridge");
            throw null;
        }
        // Pages and pending entries for the key are both removed under one condition, so they
        // never end up cleared separately here.
        if (!S4.i_2.u0(accountKey)) {
            marketPageService.pagesByAccount.remove(accountKey);
            marketPageService.pendingByAccount.remove(accountKey);
        }
        return Unit.INSTANCE;
    }
}
