/*
 * Defers one of many small jobs onto whichever thread or executor runs it: the constructor records
 * a kind code and up to three untyped arguments, and run switches on that code to pick the job.
 * The jobs save per-account skill, drug, recycle, other and function settings and then persist
 * them, feed UI state holders and the account tab map, show a bulletin once, run an account lane
 * worker with its cleanup, and drive timers, update and emoji-metadata loading. Each branch casts
 * target, payload and extra back to the types its kind expects, so a caller must pass objects that
 * match the kind. Any throwable from a branch leaves run unchecked through sneakyThrow.
 */
package app.bridge;

import D2.M0_2;

import app.task.AccountManager;
import app.task.AccountManager2;
import app.task.AccountOptions;
import app.task.AccountSkillStore;
import app.task.ConfigConverter;
import app.task.FutureHolder;
import app.task.BankPanel;
import app.task.OwnedTaskRunner;
import app.task.TabListBuilder;
import app.task.TaskRunnable3;

import app.fairy.ActionModeCallback;
import app.fairy.AnchorInfo;
import app.fairy.BankBalances;
import app.fairy.ClickEvent;
import app.fairy.ModelSource;
import app.fairy.IntFlagPair;
import app.fairy.Index;
import app.fairy.ItemLoadout;
import app.fairy.Progress;
import app.fairy.Request;

import app.fight.AccountFightSupport;
import app.fight.BackgroundJob;
import app.fight.BackgroundTaskFinisher;
import app.fight.Logger;
import app.fight.RunOutcome;
import app.fight.RunnableTask;
import app.fight.SharedState;
import app.fight.TaskScope;
import app.fight.TaskSink;
import app.fight.WorkerState;

import app.account.AccountViewModel;
import app.api.ApiClient;
import app.auth.ActionTask;
import app.auth.LaneStatus;
import app.bulletin.BulletinRegistry;
import app.bulletin.DialogCloser;
import app.callback.CallbackPair;
import app.dialog.ExitTracker;
import app.dialog.HashMixer;
import app.dialog.SubmitCallback;
import app.dialog2.StateHolder;
import app.keepalive.AppHelpers;
import app.loading.AppLoadingManager;
import app.security.SecurityHelper;
import app.session.GameReceiver;
import app.toggle.ProxyField;
import app.ui.LoadHandle;
import app.update.ApkUpdater;

import proxy.util.ProxyPoolUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.account.config.RecycleOption;
import com.caltavik.xiyou.account.config.SkillOption;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single Runnable covers every kind, so the meaning of the three argument fields changes with
 * kind and is fixed only by the branch of run that reads them.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 17 have their own case, and 18 and any unlisted value
     * fall to the default branch.
     */
    public final int kind;
    /**
     * target, extra and payload hold the arguments of the chosen kind, each read back with a cast
     * in its branch.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Kind 12: installs a text query for the owner pair, applied later only if that pair is still
     * current.
     */
    public DispatchTask(CallbackPair owner, GameReceiver history, String accountKey) {
        this.kind = 12;
        this.target = owner;
        this.extra = history;
        this.payload = accountKey;
    }

    /**
     * Kind 15: runAccountTask reads the lane from target, the operation name from payload and the
     * Runnable from extra; the sink and owned arguments are not stored.
     */
    public DispatchTask(TaskSink sink, C3.w_2 laneRef, String operationName, Runnable task, boolean owned) {
        this.kind = 15;
        this.target = laneRef;
        this.payload = operationName;
        this.extra = task;
    }

    /**
     * General form for the remaining kinds; note the argument order target, payload, extra, then
     * kind.
     */
    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 18, which run handles in its default branch: the key is an account key and the channel
     * receives the quota state.
     */
    public DispatchTask(String key, BankPanel flow, Q.h0_2 channel) {
        this.kind = 18;
        this.payload = key;
        this.target = flow;
        this.extra = channel;
    }

    /**
     * Kind 11: hands the metadata loader the given executor and starts loading, reporting any
     * failure to the callback instead of throwing.
     */
    private final void loadEmojiMetadata() {
        M0_2 loader = (M0_2) this.target;
        k5.l_2 callback = (k5.l_2) this.payload;
        ThreadPoolExecutor emojiExecutor = (ThreadPoolExecutor) this.extra;
        try {
            G1.h_2 config = k5.d_2.n(loader.a);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            G1.t_2 metadataLoader = (G1.t_2) config.b;
            // The executor is set while holding the loader's own lock object d, so other code that
            // locks d sees a consistent executor.
            synchronized (metadataLoader.d) {
                metadataLoader.f = emojiExecutor;
            }
            ((G1.k_2) config.b).a(new G1.n_2(callback, emojiExecutor));
        } catch (Throwable t) {
            // On any failure, including the missing font provider, the callback gets the throwable
            // and the executor is shut down, so it isn't left running with no work.
            callback.G(t);
            emojiExecutor.shutdown();
        }
    }

    /**
     * Runs one account operation on a lane, in two locked phases around the operation: first it
     * claims the lane or abandons it if a stop was already requested, then it resets the lane and
     * wakes waiters. Lane callbacks and executor shutdown always run after SharedState.lock is
     * released.
     */
    private final void runAccountTask() {
        C3.w_2 laneRef = (C3.w_2) this.target;
        String workerName = (String) this.payload;
        Runnable operation = (Runnable) this.extra;
        WorkerState workerState = (WorkerState) laneRef.a;
        o3.h_2 removedLane;
        boolean stoppedBeforeStart;
        // Records this thread as the lane's worker under the shared lock, so a stop request raised
        // from another thread either sees this thread or is seen here before the operation starts.
        synchronized (SharedState.lock) {
            workerState.workerThread = Thread.currentThread();
            if (workerState.stopRequested) {
                workerState.workerThread = null;
                workerState.label = "";
                workerState.stopRequested = false;
                workerState.running = false;
                // Whatever removeIdleLane returns is kept, and its stop callback and executor are
                // handled below, outside the lock.
                removedLane = AccountFightSupport.removeIdleLane(workerState);
                SharedState.defaultMode.info("task.account", "stopped-before-start", "lane=" + workerState.id + " operation=" + workerName);
                stoppedBeforeStart = true;
            } else {
                removedLane = null;
                stoppedBeforeStart = false;
            }
        }
        // Stopped before start: the operation is never run, and the finished log entry in the
        // finally block is not written either.
        if (stoppedBeforeStart) {
            if (removedLane != null) {
                Runnable onStop = (Runnable) removedLane.a;
                if (onStop != null) {
                    onStop.run();
                }
                ExecutorService pool = (ExecutorService) removedLane.b;
                if (pool != null) {
                    pool.shutdownNow();
                }
            }
            return;
        }
        // The result label goes into the finished log: completed unless the operation throws
        // (failed) or a stop was requested meanwhile (stopped).
        String workerLabel = "completed";
        try {
            operation.run();
        } catch (Throwable t) {
            workerLabel = "failed";
            SharedState.defaultMode.error("task.account", "lane=" + workerState.id + " operation=" + workerName, t);
        } finally {
            // Reset the lane, interrupt its nested threads and wake any waiters.
            o3.h_2 finishedLane;
            synchronized (SharedState.lock) {
                // A pending stop request overrides both completed and failed, so a stopped lane
                // that also threw logs as stopped.
                if (workerState.stopRequested) {
                    workerLabel = "stopped";
                }
                // Threads the operation registered in pendingByKey are interrupted before the map
                // is cleared, so nested work does not outlive the lane.
                for (Thread nestedThread : (Set<Thread>) workerState.pendingByKey.keySet()) {
                    AccountFightSupport.interruptThread(nestedThread);
                }
                workerState.pendingByKey.clear();
                workerState.workerThread = null;
                workerState.label = "";
                workerState.stopRequested = false;
                workerState.running = false;
                workerState.callbackThread = null;
                workerState.lastMessage = "";
                finishedLane = AccountFightSupport.removeIdleLane(workerState);
                // Wakes every thread waiting on SharedState.lock, such as callers waiting for this
                // lane to become idle, after all lane fields are reset.
                SharedState.lock.notifyAll();
            }
            Logger logger = SharedState.defaultMode;
            StringBuilder sb = new StringBuilder("lane=");
            HashMixer.appendFields(sb, workerState.id, " operation=", workerName, " result=");
            logger.info("task.account", "finished", sb.append(workerLabel).toString());
            // As in the early-stop path, the lane's stop callback runs and its executor is shut
            // down only after leaving the lock.
            if (finishedLane != null) {
                Runnable onStop = (Runnable) finishedLane.a;
                if (onStop != null) {
                    onStop.run();
                }
                ((ExecutorService) finishedLane.b).shutdownNow();
            }
        }
    }

    /**
     * All branches run inside one try, so a checked exception such as the NoSuchAlgorithmException
     * that MessageDigest.getInstance declares leaves through sneakyThrow.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Kind 0: loads the settings section named by extra for the account key in
                // payload; each section takes its own route to the activity.
                case 0:
                    MainActivity configActivity = (MainActivity) this.target;
                    String configKey = (String) this.payload;
                    ModelSource section = (ModelSource) this.extra;
                    if (section == ModelSource.SKILL) {
                        AccountViewModel skillViewModel = configActivity.viewModel;
                        // If C3.k_2.i returns normally, throw null raises a NullPointerException,
                        // so a missing view model always ends this branch.
                        if (skillViewModel == null) {
                            C3.k_2.i("viewModel");
                            throw null;
                        }
                        skillViewModel.refreshSkills(configKey, ModelSource.SKILL);
                        // A one-element LoadHandle array is created here and handed to
                        // SkillConfigCallback together with the activity and key.
                        LoadHandle[] skillHandles = new LoadHandle[1];
                        AccountViewModel skillViewModel2 = configActivity.viewModel;
                        if (skillViewModel2 == null) {
                            C3.k_2.i("viewModel");
                            throw null;
                        }
                        skillViewModel2.updateAccount(configKey, new SkillConfigCallback(configActivity, skillHandles, configKey));
                    } else if (section == ModelSource.DRUG) {
                        AccountViewModel drugViewModel = configActivity.viewModel;
                        if (drugViewModel == null) {
                            C3.k_2.i("viewModel");
                            throw null;
                        }
                        // Drug and function sections are answered directly: defaults are built
                        // from the stored account option and posted as an ActionTask carrying the
                        // callback.
                        ConfigLoadedCallback drugCallback = new ConfigLoadedCallback(configActivity, configKey);
                        AccountSkillStore drugStore = ((AccountManager) drugViewModel.manager).bridge;
                        UserData drugAccount = drugStore.getAccount(configKey);
                        ClickEvent drugDefaults = ConfigConverter.buildDrugSettings(AccountOptions.drugOption(drugAccount), drugAccount);
                        drugStore.postResult(new ActionTask(drugCallback, 26, drugDefaults));
                    } else if (section == ModelSource.FUNCTION_CONFIG) {
                        AccountViewModel funcViewModel = configActivity.viewModel;
                        if (funcViewModel == null) {
                            C3.k_2.i("viewModel");
                            throw null;
                        }
                        ConfigLoadedCallback funcCallback = new ConfigLoadedCallback(configActivity, configKey);
                        AccountSkillStore funcStore = ((AccountManager) funcViewModel.manager).bridge;
                        UserData funcAccount = funcStore.getAccount(configKey);
                        ConfigConverter funcConverter = (ConfigConverter) funcStore.config;
                        Request funcDefaults = funcConverter.buildFunctionSettings(AccountOptions.functionOption(funcAccount));
                        funcStore.postResult(new ActionTask(funcCallback, 28, funcDefaults));
                    }
                    // Any other ModelSource value does nothing in this branch.
                    return;
                // Kind 1: mirrors a lane status into the activity's account tab map, under the
                // loading manager's lock so syncGateLanes sees the updated map.
                case 1:
                    MainActivity activity = (MainActivity) this.target;
                    String laneKey = (String) this.payload;
                    LaneStatus snapshot = (LaneStatus) this.extra;
                    AppLoadingManager appLoadingManager = activity.stateHolder;
                    synchronized (appLoadingManager.lock) {
                        // A running lane shows the "加载中" label. Otherwise it removes the lane's tab entry.
                        String tabLabel = snapshot.running ? "加载中" : "";
                        if (tabLabel.length() == 0) {
                            appLoadingManager.accountTabs.remove(laneKey);
                        } else {
                            appLoadingManager.accountTabs.put(laneKey, tabLabel);
                        }
                        appLoadingManager.syncGateLanes();
                    }
                    return;
                // Kind 2: shows a bulletin unless one with the same title and text was the last
                // shown; preferences opened with mode 0 are private to the app.
                case 2:
                    MainActivity activity2 = (MainActivity) this.target;
                    SharedPreferences bulletinPreferences = activity2.getSharedPreferences("assistant_bulletin", 0);
                    String lastShown = bulletinPreferences.getString("bulletin_shown", "");
                    // Guards a null stored value so the later comparison is done against a string.
                    if (lastShown == null) {
                        lastShown = "";
                    }
                    String bulletTitle = (String) this.payload;
                    String bulletText = (String) this.extra;
                    // Length-prefixed title and content, hashed so a bulletin is shown only once.
                    String signatureSource = bulletTitle.length() + ":" + bulletTitle + (char) 0 + bulletText.length() + ":" + bulletText;
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] signatureBytes = signatureSource.getBytes(S4.a_2.a);
                    byte[] hashBytes = digest.digest(signatureBytes);
                    // BigInteger with signum 1 reads the digest as non-negative, but toString(16)
                    // drops leading zeros, so the hex string can be shorter than 64 digits before
                    // S4.i_2.y0 gets it with 64.
                    String hex = new BigInteger(1, hashBytes).toString(16);
                    String signature = S4.i_2.y0(64, hex);
                    // Only the most recent signature is stored, so a bulletin that was shown
                    // before but not last will be shown again.
                    if (!C3.k_2.a(signature, lastShown)) {
                        bulletinPreferences.edit().putString("bulletin_shown", signature).apply();
                        ContentLambda content = new ContentLambda(bulletTitle, bulletText, activity2, 1);
                        // The signature is saved before the bulletin is registered, so a failure
                        // while registering still marks it as shown.
                        BulletinRegistry.register(new Y.b_2(682140024, content, true));
                    }
                    return;
                // Kind 3: runs a task unless this thread is already interrupted; the registry
                // entry is removed in every case.
                case 3:
                    Runnable safeTask = (Runnable) this.target;
                    OwnedTaskRunner registry = (OwnedTaskRunner) this.payload;
                    FutureHolder future = (FutureHolder) this.extra;
                    try {
                        if (!Thread.currentThread().isInterrupted()) {
                            AccountFightSupport.runGuarded(safeTask);
                        }
                    } finally {
                        // Unregistering in finally means an interrupted skip, a normal run and an
                        // exception all remove the future from the registry.
                        registry.unregister(future);
                    }
                    return;
                // Kind 4: ends the home-port sessions of both accounts, payload first and extra
                // second.
                case 4:
                    AccountManager2 authManager = (AccountManager2) this.target;
                    authManager.homePorts.endSession((UserData) this.payload);
                    authManager.homePorts.endSession((UserData) this.extra);
                    return;
                // Kind 5: saves the skill selection and the per-group sets into the account's
                // skill option, then persists the account.
                case 5:
                    AccountManager accountManager = (AccountManager) this.target;
                    String accountRef = (String) this.payload;
                    Index skillList = (Index) this.extra;
                    AccountSkillStore store = accountManager.bridge;
                    UserData account = store.getAccount(accountRef);
                    // Edits are applied only when both the account and the incoming list exist; a
                    // null list still leads to persisting the unchanged account below.
                    if (account != null && skillList != null) {
                        SkillOption config = AccountOptions.skillOption(account);
                        config.selectSkill = new LinkedHashMap<>(skillList.selectSkill);
                        // Copy each group's set so later edits don't leak into the saved option.
                        Map groups = new LinkedHashMap();
                        Map sourceGroups = skillList.groups;
                        for (Object item : sourceGroups.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            groups.put(entry.getKey(), new HashSet<>((Collection) entry.getValue()));
                        }
                        config.brushCookedMap = groups;
                        SecurityHelper.logInfo("skill.config", "保存技能配置 accountRef=" + SecurityHelper.recordTag(accountRef) + " selectSkill=" + skillList.selectSkill + " brushCooked=" + sourceGroups + " skillMapKeys=" + config.skillMap.keySet());
                    }
                    // The account is looked up again and persisted only if it exists; the same
                    // save-then-persist pattern closes kinds 5 to 9.
                    UserData userData = store.getAccount(accountRef);
                    if (userData == null) {
                        return;
                    }
                    store.persistAccounts(userData);
                    return;
                // Kind 6: copies the recycle switches and tier limits into the account's recycle
                // option and persists it.
                case 6:
                    AccountManager accountManager2 = (AccountManager) this.target;
                    String accountRef2 = (String) this.payload;
                    Progress recycleSettings = (Progress) this.extra;
                    AccountSkillStore store2 = accountManager2.bridge;
                    UserData account2 = store2.getAccount(accountRef2);
                    if (account2 != null && recycleSettings != null) {
                        RecycleOption recycleOption = AccountOptions.otherOption(account2).recycleOption;
                        recycleOption.recycleDrug = recycleSettings.locked;
                        recycleOption.recycleGem = recycleSettings.active;
                        // The drug tier goes through E3.a_2.E with the bounds 1 and 16, and the
                        // gem grade below with 2 and 10.
                        recycleOption.maxDrugTier = E3.a_2.E(recycleSettings.current, 1, 16);
                        recycleOption.maxGemGrade = E3.a_2.E(recycleSettings.max, 2, 10);
                        SecurityHelper.logInfo("config.save", "保存自动回收配置 accountRef=" + SecurityHelper.recordTag(accountRef2) + " drug=" + recycleOption.recycleDrug + " gem=" + recycleOption.recycleGem + " drugTier<=" + recycleOption.maxDrugTier + " gemGrade<=" + recycleOption.maxGemGrade);
                    }
                    UserData userData2 = store2.getAccount(accountRef2);
                    if (userData2 == null) {
                        return;
                    }
                    store2.persistAccounts(userData2);
                    return;
                // Kind 7: copies recovery, purchase and blood and law drug choices into the
                // account's drug option and persists it.
                case 7:
                    AccountManager accountManager3 = (AccountManager) this.target;
                    String accountRef3 = (String) this.payload;
                    ClickEvent drugSettings = (ClickEvent) this.extra;
                    AccountSkillStore store3 = accountManager3.bridge;
                    UserData account3 = store3.getAccount(accountRef3);
                    if (account3 != null && drugSettings != null) {
                        DrugOption config3 = AccountOptions.drugOption(account3);
                        config3.recoveryMode = drugSettings.recoveryMode;
                        int battleCount = AccountOptions.intOr(config3.battleCountUseDoctor, drugSettings.battleCount);
                        // A negative battle count is stored as 0; zero and positive values are
                        // kept.
                        config3.battleCountUseDoctor = battleCount < 0 ? 0 : battleCount;
                        config3.recoveryDrugCheck = drugSettings.recoveryDrugCheck;
                        config3.recoveryPhysicianCheck = drugSettings.recoveryPhysicianCheck;
                        config3.recoveryHpPercent = E3.a_2.E(AccountOptions.intOr(config3.recoveryHpPercent, drugSettings.recoveryHpPercent), 1, 100);
                        config3.buyTie = drugSettings.buyTie;
                        config3.stopWhenNoDrug = drugSettings.stopWhenNoDrug;
                        config3.escapeWhenOutmatched = drugSettings.escapeWhenOutmatched;
                        config3.bloodAutoSelect = drugSettings.bloodAutoSelect;
                        config3.lawAutoSelect = drugSettings.lawAutoSelect;
                        DrugOption.DrugItem drugItem = config3.bloodOption;
                        int size = drugSettings.bloodNames.size();
                        // The list index is clamped into the list and turned into a one-based id,
                        // e.g. 5 names with index 7 give min(7,4)=4, so id 5; an empty list gives
                        // id 1.
                        int drugId = (size <= 0 ? 0 : Math.max(0, Math.min(drugSettings.bloodIndex, size - 1))) + 1;
                        drugItem.use = drugSettings.bloodUse;
                        drugItem.buy = drugSettings.bloodBuy;
                        drugItem.boy = drugSettings.bloodBoy;
                        drugItem.drugId = drugId;
                        drugItem.joinNum = AccountOptions.intOr(drugItem.joinNum, drugSettings.bloodJoinNum);
                        drugItem.buyNum = AccountOptions.intOr(drugItem.buyNum, drugSettings.bloodBuyNum);
                        DrugOption.DrugItem drugItem2 = config3.lawOption;
                        int size2 = drugSettings.lawNames.size();
                        // Law drug ids start at 17 instead, e.g. 3 names with index -2 give
                        // max(0,min(-2,2))=0, so id 17.
                        int drugId2 = 17 + (size2 > 0 ? Math.max(0, Math.min(drugSettings.lawIndex, size2 - 1)) : 0);
                        drugItem2.use = drugSettings.lawUse;
                        drugItem2.buy = drugSettings.lawBuy;
                        drugItem2.boy = drugSettings.lawBoy;
                        drugItem2.drugId = drugId2;
                        drugItem2.joinNum = AccountOptions.intOr(drugItem2.joinNum, drugSettings.lawJoinNum);
                        drugItem2.buyNum = AccountOptions.intOr(drugItem2.buyNum, drugSettings.lawBuyNum);
                        SecurityHelper.logInfo("config.save", "保存药品配置 accountRef=" + SecurityHelper.recordTag(accountRef3) + " bloodDrugId=" + config3.bloodOption.drugId + " lawDrugId=" + config3.lawOption.drugId + " recoveryDrug=" + config3.recoveryDrugCheck + " buyTie=" + config3.buyTie + " escapeWhenOutmatched=" + config3.escapeWhenOutmatched);
                    }
                    UserData userData3 = store3.getAccount(accountRef3);
                    if (userData3 == null) {
                        return;
                    }
                    store3.persistAccounts(userData3);
                    return;
                // Kind 8: copies the one-key activities, bet, mora, ore and gem settings from the
                // loadout into the account's other option and persists it.
                case 8:
                    AccountManager accountManager4 = (AccountManager) this.target;
                    String accountRef4 = (String) this.payload;
                    ItemLoadout itemLoadout = (ItemLoadout) this.extra;
                    AccountSkillStore store4 = accountManager4.bridge;
                    UserData account4 = store4.getAccount(accountRef4);
                    if (account4 != null && itemLoadout != null) {
                        OtherOption config4 = AccountOptions.otherOption(account4);
                        OtherOption.OneKeyOption option = config4.oneKeyOption;
                        OtherOption.OptionItem optionItem = option.runHoop;
                        ExitTracker tracker = itemLoadout.header;
                        ProxyField sourceField = (ProxyField) tracker.host;
                        optionItem.status = sourceField.status;
                        optionItem.time = (String) sourceField.time;
                        OtherOption.OptionItem optionItem2 = option.digTreasure;
                        ProxyField sourceField2 = (ProxyField) tracker.stateDir;
                        optionItem2.status = sourceField2.status;
                        optionItem2.time = (String) sourceField2.time;
                        OtherOption.OptionItem optionItem3 = option.autoCopy;
                        ProxyField sourceField3 = (ProxyField) tracker.source;
                        optionItem3.status = sourceField3.status;
                        optionItem3.time = (String) sourceField3.time;
                        OtherOption.OptionItem optionItem4 = option.beatMonsters;
                        ProxyField sourceField4 = (ProxyField) tracker.last;
                        optionItem4.status = sourceField4.status;
                        optionItem4.time = (String) sourceField4.time;
                        option.replaceUser = tracker.enabled;
                        OtherOption.BetActivity betCfg = config4.betActivity;
                        IntFlagPair source2 = itemLoadout.first;
                        betCfg.automatic = source2.flag;
                        betCfg.betType = source2.value;
                        OtherOption.MoraActivity moraCfg = config4.moraActivity;
                        IntFlagPair source3 = itemLoadout.second;
                        moraCfg.automatic = source3.flag;
                        moraCfg.type = source3.value;
                        OtherOption.CombinedOreOption oreCfg = config4.combinedOreOption;
                        AnchorInfo source4 = itemLoadout.anchorInfo;
                        oreCfg.boy = source4.layoutFromEnd;
                        oreCfg.buy = source4.valid;
                        oreCfg.type = source4.position;
                        oreCfg.grade = source4.coordinate;
                        oreCfg.buyNum = (String) source4.helper;
                        OtherOption.CombinedGemOption gemCfg = config4.combinedGemOption;
                        ActionModeCallback source5 = itemLoadout.extras;
                        gemCfg.grade = source5.grade;
                        gemCfg.same = source5.same;
                        // The gem type list is copied into a new LinkedHashSet, so later changes
                        // to the loadout's set don't reach the saved option.
                        gemCfg.typeList = new LinkedHashSet<>((Collection) (Set) source5.typeList);
                        SecurityHelper.logInfo("config.save", "保存其它配置 accountRef=" + SecurityHelper.recordTag(accountRef4) + " oneKeyReplaceUser=" + config4.oneKeyOption.replaceUser + " betAuto=" + config4.betActivity.automatic + " moraAuto=" + config4.moraActivity.automatic);
                    }
                    UserData userData4 = store4.getAccount(accountRef4);
                    if (userData4 == null) {
                        return;
                    }
                    store4.persistAccounts(userData4);
                    return;
                // Kind 9: the converter applies the function settings, even when account5 is null,
                // and the account is then persisted if it exists.
                case 9:
                    AccountManager accountManager5 = (AccountManager) this.target;
                    String accountRef5 = (String) this.payload;
                    Request functionSettings = (Request) this.extra;
                    AccountSkillStore store5 = accountManager5.bridge;
                    UserData account5 = store5.getAccount(accountRef5);
                    ConfigConverter converter5 = (ConfigConverter) store5.config;
                    converter5.saveFunctionConfig(accountRef5, account5, functionSettings);
                    UserData userData5 = store5.getAccount(accountRef5);
                    if (userData5 == null) {
                        return;
                    }
                    store5.persistAccounts(userData5);
                    return;
                // Kind 10: ends a dialog submission by switching its loading state off, then
                // either shows the message in a long Toast and closes the dialog, or stores the
                // message as the error.
                case 10:
                    boolean success = ((C3.s_2) this.payload).a;
                    String errorMessage = (String) ((C3.w_2) this.extra).a;
                    SubmitCallback submitCallback = (SubmitCallback) this.target;
                    SubmitState submitState = (SubmitState) submitCallback.state;
                    ((Q.Y_2) submitState.loading).setValue(Boolean.FALSE);
                    if (success) {
                        Toast.makeText((Context) submitState.context, errorMessage, 1).show();
                        ((DialogCloser) submitState.closer).close();
                    } else {
                        ((Q.Y_2) submitState.error).setValue(errorMessage);
                    }
                    return;
                // Kind 11 keeps its body in a separate method, which loads emoji metadata.
                case 11:
                    loadEmojiMetadata();
                    return;
                // Kind 12: applies the query only if the receiver still has this pair installed
                // and the pair's generation equals the manager's authGeneration.
                case 12:
                    CallbackPair currentOwner = (CallbackPair) this.target;
                    GameReceiver installedOwner = (GameReceiver) this.extra;
                    String queryText = (String) this.payload;
                    // When authGeneration differs from the pair's generation, or another pair is
                    // installed, the query is dropped, so a late result can't change a newer
                    // session.
                    if (currentOwner != null && installedOwner.owner == currentOwner && currentOwner.generation == ((AccountManager2) currentOwner.manager).authGeneration) {
                        ((DrugChoice) currentOwner.choice).selectAccount(queryText);
                    }
                    return;
                // Kind 13: delivers image bytes under the same owner and generation check,
                // clearing the loading flag and the text while setting the image.
                case 13:
                    GameReceiver installedOwner2 = (GameReceiver) this.target;
                    CallbackPair callbackOwner = (CallbackPair) this.payload;
                    byte[] pngBytes = (byte[]) this.extra;
                    if (installedOwner2.owner == callbackOwner) {
                        if (callbackOwner.generation == ((AccountManager2) callbackOwner.manager).authGeneration) {
                            DrugChoice drugChoice = (DrugChoice) callbackOwner.choice;
                            ((Q.Y_2) drugChoice.loadingState).setValue(Boolean.FALSE);
                            ((Q.Y_2) drugChoice.pngState).setValue(pngBytes);
                            ((Q.Y_2) drugChoice.textState).setValue("");
                        }
                    }
                    return;
                // Kind 14: runs the update with the given context and save directory.
                case 14:
                    Context currentContext = (Context) this.target;
                    String saveDir = (String) this.payload;
                    ExitTracker result = (ExitTracker) this.extra;
                    AtomicBoolean running = ApkUpdater.downloading;
                    try {
                        C3.k_2.b(currentContext);
                        ApkUpdater.startUpdate(currentContext, saveDir, result);
                        return;
                    } finally {
                        running.set(false);
                    }
                // Kind 15: runs an account lane operation with its setup and cleanup.
                case 15:
                    runAccountTask();
                    return;
                // Kind 16: waits one hour, then sets the re-enable flag only if the scope is not
                // closing and the job's session option still reports isStatus.
                case 16:
                    AtomicBoolean reenableFlag = (AtomicBoolean) this.extra;
                    TaskScope slot = (TaskScope) this.target;
                    BackgroundJob job = (BackgroundJob) this.payload;
                    // A scope that is already closing skips the wait entirely; a null scope is
                    // treated as open.
                    if (slot != null && slot.closing.get()) {
                        return;
                    }
                    // After an hour, raise the flag unless the scope closed or the task stopped.
                    try {
                        Thread.sleep(3600000L);
                        if (slot != null && slot.closing.get() || !((BackgroundTaskFinisher) job).session.option.isStatus()) {
                            return;
                        }
                        reenableFlag.set(true);
                        return;
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt status that InterruptedException cleared, so code
                        // further up this thread can still see the interrupt.
                        Thread.currentThread().interrupt();
                        // The warning is logged only when the interrupt came while the scope was
                        // open and the task still running; the flag stays unset in either case.
                        if ((slot == null || !slot.closing.get()) && ((BackgroundTaskFinisher) job).session.option.isStatus()) {
                            RunOutcome.logWarn("task.background", "hourly-reenable-interrupted", "小时恢复计时被中断，任务仍运行，保持禁用状态");
                        }
                        return;
                    }
                // Kind 17: runs the worker body inside the scope, wrapped twice.
                case 17:
                    TaskScope slot2 = (TaskScope) this.target;
                    TaskSink childRef = (TaskSink) this.payload;
                    Runnable workerBody = (Runnable) this.extra;
                    try {
                        WrappedRunnable wrappedBody = new WrappedRunnable(workerBody, 3);
                        slot2.runInScope(new RunnableTask(wrappedBody, 2));
                        return;
                    } finally {
                        // The current thread is unregistered from the child reference in finally,
                        // so it is removed even if runInScope throws.
                        AccountFightSupport.unregisterChildThread(childRef, Thread.currentThread());
                    }
                // Kind 18 and any unlisted kind: publishes an empty quota state first, then either
                // posts an offline result at once or queues a lookup task for the account key.
                default:
                    BankBalances emptyState = ProxyPoolUtil.emptyQuotaInfo();
                    Q.Y_2 channel = (Q.Y_2) this.extra;
                    // The channel is set to the empty quota info before any lookup, so observers
                    // see an empty state while the query runs.
                    channel.setValue(emptyState);
                    StateHolder result2 = new StateHolder((Q.h0_2) channel);
                    BankPanel npcDialogFlow = (BankPanel) this.target;
                    String key = (String) this.payload;
                    ApiClient apiClient = npcDialogFlow.gateways.findAccountSession(key);
                    // An account whose session fails isUserReady2 gets a result with the message
                    // 账号未上线 instead of a queued task.
                    if (!AppHelpers.isUserReady2(apiClient)) {
                        npcDialogFlow.postFirstTask(result2, new BankBalances(null, null, null, null, false, "账号未上线", 31));
                    } else {
                        TabListBuilder.postTask(key, new TaskRunnable3(npcDialogFlow, result2, apiClient, 6));
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable,
        // checked or not, propagates as itself.
        throw (T) thrown;
    }
}
