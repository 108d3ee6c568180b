/*
 * Hosts the whole app in one Activity: onCreate builds the object graph, and the other methods
 * turn menu choices into dialogs or account tasks. onCreate does its work in order: it reads the
 * stored pace level and opens the native vault. It then installs the map data and wires the
 * scheduler, transport, gateways and page bridges, filling pre-made reference slots so that
 * mutually dependent callbacks can be built first. It also sets the Compose content, runs the
 * first-start guides and starts the online auth guard thread. dispatchAction and openAccountTab
 * read the per-account rows in viewModel.status and either post work keyed by the account or
 * register composables with BulletinRegistry. All lateinit fields are set in onCreate, so every
 * other method needs onCreate to have run first; onDestroy tears down the native handle, scheduler
 * state, global hooks and executors.
 */
package com.caltavik.xiyou

import X0.i_2
import app.account.AccountViewModel
import account.AdminDialogContent
import app.account.AuthPollRunnable
import app.account.DialogContentRenderer
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.auth.ActionTask
import app.auth.AuthSnapshot
import app.auth.OnlineAuthGuard
import app.auth.DeferredTask
import app.task.AccountManager2
import app.task.ThreadUtils
import app.task.RequestRunner
import bridge.BridgeTask
import app.task.MarketPageService
import app.task.RoleManager
import app.task.ActionTask as DesktopOpenTask
import bridge.FileCacheBridge
import app.task.BankPanel
import app.task.SettingsComponents
import app.task.TabLoadTask as ItemLoadTask
import app.task.GatewayBinder as LivePageBridge
import app.task.MailFetchTask as SessionTask
import app.task.GoodsManager
import channel.SealedChannel
import com.caltavik.xiyou.security.NativeData
import com.caltavik.xiyou.security.NativeGuard
import compat.PermissionRequests
import diag.DiagHooks
import app.assistant.AssistantUtils
import app.security.SecurityHelper
import app.account.ui.AccountScreens
import dialogs.DialogActions
import dialogs.ItemDialogContent
import dialogs.ItemLoader
import app.account.ui.ListDialogContent
import dialogs.OptionDialogContent
import app.account.ui.ProxyDialogContent as OrderDialogContent
import dialogs.PickerDialogContent
import engine.EventHooks
import app.fight.GateWorker
import engine.LaunchGate
import app.fight.AccountFightSupport
import app.fight.GlobalState
import app.fight.LocaleInfo
import app.fight.PaceLevel
import app.fight.TimeScale
import engine.SessionHooks
import engine.TaskClock
import engine.TimeSources
import host.ActivityHooks
import host.AuthAccess
import host.AuthHook
import host.DefaultHook
import host.DesktopHostHooks
import host.DialogBody
import app.bridge.UserDataMapper
import app.bridge.ContentCommitter as HostListener
import app.bridge.AccountRemover
import host.ScreenContent
import host.TransportHook
import host.TransportHookAdapter
import host.WiringHook
import app.bridge.AccountChannels
import intents.IntentFactory
import app.loading.AppLoadingManager
import app.loading.AppUiState
import app.character.ui.ContentLambda2
import app.fairy.EnemyState
import app.fairy.FairyConfig
import app.fairy.FairyItem
import app.fairy.Flags
import app.fairy.Items
import app.fairy.Progress
import model.LabeledValue
import app.dialog.SessionController
import app.card.ProxyHolder
import app.fairy.ModelSource
import app.bridge.DispatchTask
import app.loading.AppLoadingState
import app.loading.TabGateWaiting
import app.task.AccountSkillStore
import app.task.AccountManager
import app.fight.TaskLane
import app.fight.TaskRunner5
import app.transport.AccountBridge
import app.bridge.HandlerHolder
import app.task.ConfigConverter
import app.task.AccountStorage
import app.ui.actions.ProxyAction
import app.ui.actions.ActionListener
import font.CacheHolder
import app.bridge.AccountActions
import app.bridge.ActivityAction
import app.bridge.ActionDispatcher
import app.bridge.HomeActions
import app.task.TipTask
import app.bridge.AppBridge
import app.bulletin.BulletinHandle
import app.bulletin.BulletinRegistry
import overlay.DialogSignals
import prefs.AuthStatePrefs
import runtime.AppRuntime
import app.net.RsaEncryptor
import app.card.SecureCardStore
import support.CompatUtils
import sync.SharedLock
import system.SystemSettings
import app.dispatch.MultiKindHolder
import timing.TimeSource
import ui.AuthDialogContent
import app.dialog2.DialogContentFactory
import app.dialog2.DialogContent
import app.dialog2.HandleHolder
import ui.ExitDialogContent
import app.dialog2.StateHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * 应用单 Activity：负责各桥接对象的装配、生命周期转发，界面由 Compose 承载。
 */
class MainActivity : AppCompatActivity(), ActionListener, ProxyAction {

    /**
     * Created in onCreate from the scheduler; its status value is cast to Items by isRunning,
     * menuFlags, dispatchAction and openAccountTab, so any other value type there makes those
     * casts throw.
     */
    lateinit var viewModel: AccountViewModel
    /**
     * Nullable, unlike the bridges below, so onDestroy can skip scheduler teardown when onCreate
     * never reached the point where the scheduler is assigned.
     */
    var taskScheduler: AccountManager? = null
    /**
     * Fixed layout set in onCreate: first is the main-thread Handler, second the CacheHolder, third
     * stateHolder. openAccountTab casts each slot to exactly these types.
     */
    lateinit var loadingGate: AppBridge
    /**
     * Each lateinit bridge from here on is assigned once in onCreate; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fileCache: FileCacheBridge
    lateinit var characterBridge: SettingsComponents
    lateinit var itemActionBridge: BankPanel
    lateinit var taskLogBridge: SessionController
    lateinit var glnPageBridge: MarketPageService
    lateinit var authUiBridge: RequestRunner
    /**
     * Besides direct use, this store is also reached by casting a bridge's host activity back to
     * MainActivity, in menuFlags and in dispatchAction id 13.
     */
    lateinit var authRepository: SecureCardStore
    lateinit var desktopActionBridge: RoleManager
    lateinit var goodsBridge: GoodsManager
    lateinit var livePageBridge: LivePageBridge
    lateinit var accountAdminBridge: AccountManager2
    lateinit var gameGateways: AccountBridge
    /**
     * Built before the scheduler because the scheduler and the account admin bridge both take it
     * as a constructor argument.
     */
    lateinit var homePorts: AccountSkillStore

    /** app 私有账号库本地句柄；onCreate 打开、onDestroy 关闭。 */
    var vaultHandle: Long = 0L

    /**
     * Holds only the dialog most recently opened by showAuthState; that method removes it before
     * registering a new one, so repeated calls do not stack auth dialogs.
     */
    var authSubscription: BulletinHandle? = null

    /**
     * The same instance is also placed in loadingGate.extra and passed to the admin bridge;
     * openAccountTab locks its lock to queue tab waits, and onDestroy resets it.
     */
    val stateHolder: AppLoadingManager = AppLoadingManager()

    val pendingRef: AtomicReference<Any?> = AtomicReference<Any?>()

    /**
     * An unbounded cached pool handed to the character bridge; onDestroy calls shutdownNow on it,
     * which interrupts tasks still running.
     */
    val workerPool: ExecutorService = Executors.newCachedThreadPool()

    val activeAccountKeys: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Lazily built by the ActivityAction initializer; onCreate casts the value to
     * SharedPreferences, so that initializer must produce one.
     */
    val paceLevelPrefs = lazy(ActivityAction(this, 0))

    /**
     * Maps a menu id to one account action: it either posts a task keyed by accountKey or
     * registers a composable dialog with BulletinRegistry; ids outside the handled set return
     * without effect.
     */
    fun dispatchAction(id: Int, accountKey: String) {
        when (id) {
            0 -> {
                // A running account goes straight to startTask without checking its auto mode.
                if (isRunning(accountKey)) {
                    viewModel.startTask(accountKey)
                } else {
                    // Finds the first status row for this account; mode stays NONE when there is
                    // no status value or no matching row.
                    val session = viewModel.status.value as Items?
                    var mode = EnemyState.NONE
                    if (session != null) {
                        for (row in session.items as List<FairyConfig>) {
                            if (row.accountKey == accountKey) {
                                mode = row.kind
                                break
                            }
                        }
                    }
                    // Only AUTO_RECYCLE goes through the dispatcher with recycle settings; every
                    // other mode, including NONE, calls startTask directly.
                    if (mode == EnemyState.AUTO_RECYCLE) {
                        val callback = AccountActions(this, accountKey)
                        val ports = (viewModel.manager as AccountManager).bridge
                        val user = ports.getAccount(accountKey)
                        // The !! throws NullPointerException if the bridge holds no account for
                        // this key.
                        val recycleOption = user!!.otherOption.recycleOption
                        val recycleDrug = recycleOption.recycleDrug
                        val recycleGem = recycleOption.recycleGem
                        val maxDrugTier = recycleOption.maxDrugTier
                        val maxGemGrade = recycleOption.maxGemGrade
                        // Progress takes the tier and the grade before the drug and gem
                        // values, which is not the order they are read in; keep the argument
                        // order.
                        val settings = Progress(maxDrugTier, maxGemGrade, recycleDrug, recycleGem)
                        // The dispatcher receives the AccountActions callback together with the
                        // settings, rather than this method starting the task itself.
                        ports.postToDispatcher(BridgeTask(callback, 0, settings))
                    } else {
                        viewModel.startTask(accountKey)
                    }
                }
            }
            // Prefers the live session's user; findUser is used only when the gateways have no
            // session for this key.
            1 -> {
                val bridge = desktopActionBridge
                val callback = AppBridge(this, accountKey, bridge)
                val session = bridge.gateways.sessionFor(accountKey)
                val user = if (session != null) session.user() else bridge.findUser(accountKey)
                ThreadUtils.post(accountKey, DesktopOpenTask(user, session, bridge, callback))
            }
            // Ids 2 and 3 open the same live page and differ only in the final flag.
            2 -> AccountScreens.showLivePage(this, accountKey, livePageBridge, false)
            3 -> AccountScreens.showLivePage(this, accountKey, livePageBridge, true)
            // Builds LabeledValue entries from a string array whose items are split at the first
            // "|".
            6 -> {
                val bridge = desktopActionBridge
                val options = resources.getStringArray(2130903049)
                val entries = ArrayList<LabeledValue>()
                if (options != null) {
                    for (entry in options) {
                        if (entry == null) {
                            continue
                        }
                        // 条目格式为 "数值|名称"
                        val separator = entry.indexOf("|")
                        // Worked example: "3|abc" gives separator 1 and entry (3, "abc"); "|x"
                        // (separator 0), "3|" (separator at the last index) and text with no "|"
                        // (separator -1) are skipped.
                        if (separator > 0 && separator != entry.length - 1) {
                            try {
                                // A non-numeric prefix such as "a|b" throws here, and the catch
                                // below drops that entry silently.
                                val value = Integer.parseInt(entry.substring(0, separator))
                                entries.add(LabeledValue(value, entry.substring(separator + 1)))
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                }
                // The selection starts at index 0 of the entries list.
                val selected = mutableIntStateOf(0)
                // Kind 11 reads the key from first and the selection from third, so the state goes
                // in as Any to pick that constructor.
                BulletinRegistry.register(
                    composableLambdaInstance(812702276, true, DialogContent(entries, bridge, accountKey, selected as Any, 11))
                )
            }
            // Ids 7 and 8 both open a text dialog on the desktop bridge with an empty starting
            // text; they differ in the content class and its kind number.
            7 -> {
                val bridge = desktopActionBridge
                val text = mutableStateOf("")
                BulletinRegistry.register(
                    composableLambdaInstance(2039841284, true, DialogBody(bridge, accountKey, text, 15))
                )
            }
            8 -> {
                val bridge = desktopActionBridge
                val text = mutableStateOf("")
                BulletinRegistry.register(
                    composableLambdaInstance(-974939256, true, DialogContent(null, bridge, accountKey, text, 9))
                )
            }
            // The message id depends on whether the second element of proxyInfo is a non-empty
            // string; the cast throws if that element is not a String.
            1005 -> {
                val bridge = desktopActionBridge
                val callback = ActivityAction(this, 1)
                DialogActions.confirm(
                    listOf(accountKey),
                    bridge,
                    if ((bridge.proxyInfo(accountKey).second as String).length > 0) 2131755453 else 2131755454,
                    2131755045,
                    callback
                )
            }
            1009 -> AccountScreens.showTaskLog(this, taskLogBridge, accountKey)
            // Deletes immediately, with no confirmation step in this method.
            11 -> accountAdminBridge.deleteAccounts(listOf(accountKey))
            // When the session is not active, the user (if one is found) gets a message and the
            // no-session notice is shown; otherwise a SessionTask is posted for the account.
            12 -> {
                val bridge = desktopActionBridge
                val session = bridge.gateways.sessionFor(accountKey)
                if (!AppRuntime.isActive(session)) {
                    val user = bridge.findUser(accountKey)
                    if (user != null) {
                        bridge.host.postMessage(
                            user,
                            "\u8d26\u53f7\u4f1a\u8bdd\u672a\u5efa\u7acb\uff0c\u8bf7\u5148\u542f\u52a8\u4efb\u52a1"
                        )
                    }
                    bridge.showNoSession()
                } else {
                    val user = session!!.user()
                    ThreadUtils.post(accountKey, SessionTask(session, bridge, user))
                }
            }
            // Collects the order number, proxy flag and card code into states before registering
            // the order dialog.
            13 -> {
                val bridge = desktopActionBridge
                val listener = HostListener(this)
                val user = bridge.findUser(accountKey)
                // The order number starts empty when the account is unknown; otherwise it is the
                // stored value converted to text.
                val orderNo = mutableStateOf(if (user == null) "" else user.otherOption.orderNo.toString())
                val proxyUser = bridge.findUser(accountKey)
                val isProxy = proxyUser != null && proxyUser.isProxy
                val proxyState = mutableStateOf(isProxy)
                val repository = (bridge.host.activity as MainActivity).authRepository
                val cardActive = repository.authState().active
                // The card code is looked up only while the card is active; otherwise the dialog
                // gets an empty string.
                val cardCode = if (cardActive) bridge.cardCode(accountKey) else ""
                BulletinRegistry.register(
                    composableLambdaInstance(
                        901245742,
                        true,
                        OrderDialogContent(cardActive, proxyState, bridge, accountKey, orderNo, isProxy, cardCode, listener)
                    )
                )
            }
            // Unlike id 12, this checks only for a null session before posting the task, not
            // whether it is active.
            14 -> {
                val bridge = desktopActionBridge
                val session = bridge.gateways.sessionFor(accountKey)
                if (session == null) {
                    bridge.showNoSession()
                } else {
                    val user = session.user()
                    ThreadUtils.post(accountKey, SessionTask(user, bridge, session))
                }
            }
            // The dialog is registered first with an empty list, and loadInto then fills that same
            // items state, which the dialog reads.
            15 -> {
                val bridge = desktopActionBridge
                val name = mutableStateOf("")
                val password = mutableStateOf("")
                val items = mutableStateOf<List<Any?>>(emptyList())
                BulletinRegistry.register(
                    composableLambdaInstance(
                        1847647748,
                        true,
                        ListDialogContent(name, password, items, bridge, accountKey, this, 1)
                    )
                )
                DialogActions.loadInto(accountKey, bridge, items)
            }
            // Item list dialog: shows first, then fills its list either with an empty result or
            // with a load task.
            16 -> {
                val bridge = desktopActionBridge
                val items = mutableStateOf<List<Any?>>(emptyList())
                BulletinRegistry.register(
                    composableLambdaInstance(-1611935548, true, ItemDialogContent(items, this, accountKey, bridge, 1))
                )
                val sink = StateHolder(items)
                val session = bridge.gateways.sessionFor(accountKey)
                // With no active session, an empty list is posted to the sink so the dialog
                // receives a result without a load task.
                if (!AppRuntime.isActive(session)) {
                    bridge.postListResult(sink, ArrayList<Any?>())
                } else {
                    val user = session!!.user()
                    ThreadUtils.post(accountKey, ItemLoadTask(session, bridge, user, sink))
                }
            }
            // Each open gets a fresh values map, so choices are not carried over between openings.
            17 -> {
                val bridge = itemActionBridge
                val options = resources.getStringArray(2130903050)
                val values = HashMap<Any?, Any?>()
                BulletinRegistry.register(
                    composableLambdaInstance(
                        89314789,
                        true,
                        OptionDialogContent(options, this, accountKey, bridge, values, 1)
                    )
                )
            }
            // Ids 18 and 24 share the composable key and content class but differ in loader mode,
            // resource ids and the boolean flag.
            18 -> {
                val bridge = itemActionBridge
                val loader = ItemLoader(bridge, 1)
                val items = mutableStateOf<Any?>(null)
                val hint = mutableStateOf(getString(2131755966))
                BulletinRegistry.register(
                    composableLambdaInstance(
                        1960628139,
                        true,
                        PickerDialogContent(2131755817, 2131755818, 2130903048, items, hint, true, this, loader, accountKey)
                    )
                )
                // Loading starts after registration and writes its result into the items state the
                // picker observes.
                loader.load(accountKey, StateHolder(items))
            }
            23 -> {
                val bridge = itemActionBridge
                val text = mutableStateOf("")
                BulletinRegistry.register(
                    composableLambdaInstance(839570703, true, DialogContent(text, this, accountKey, bridge))
                )
            }
            24 -> {
                val bridge = itemActionBridge
                val loader = ItemLoader(bridge, 0)
                val items = mutableStateOf<Any?>(null)
                val hint = mutableStateOf(getString(2131755966))
                BulletinRegistry.register(
                    composableLambdaInstance(
                        1960628139,
                        true,
                        PickerDialogContent(2131755716, 2131755717, 2130903046, items, hint, false, this, loader, accountKey)
                    )
                )
                loader.load(accountKey, StateHolder(items))
            }
            // Option list dialog for the item bridge, built from a string array resource.
            25 -> {
                val bridge = itemActionBridge
                val options = resources.getStringArray(2130903043)
                BulletinRegistry.register(
                    composableLambdaInstance(118062657, true, DialogBody(options, bridge, accountKey, 6))
                )
            }
            else -> return
        }
    }

    /** 账号当前是否处于运行中。 */
    fun isRunning(accountKey: String): Boolean {
        val session = viewModel.status.value as Items? ?: return false
        for (row in session.items as List<FairyConfig>) {
            if (row.accountKey.equals(accountKey)) {
                return row.active
            }
        }
        return false
    }

    /**
     * Builds the menu flags for one account from the status row, the live session user and the
     * card state.
     */
    fun menuFlags(accountKey: String): Flags {
        val flags = Flags()
        val session = viewModel.status.value as Items?
        var proxyBound = false
        if (session != null) {
            for (row in session.items as List<FairyConfig>) {
                if (row.accountKey.equals(accountKey)) {
                    flags.running = row.active
                    flags.autoModeSet = row.kind != EnemyState.NONE
                    break
                }
            }
        }
        // Group bind is allowed for a proxy session user; otherwise it depends only on whether the
        // card type contains "ml", so an account without a session still passes with such a card.
        val gameSession = gameGateways.sessionFor(accountKey)
        val user = if (gameSession == null) null else gameSession.user()
        flags.groupBindAllowed = if (user != null && user.isProxy) {
            true
        } else {
            itemActionBridge.authAccess.repository.cardType().contains("ml")
        }
        flags.desktopReady = desktopActionBridge.isReady(accountKey)
        val repository = (desktopActionBridge.host.activity as MainActivity).authRepository
        flags.cardActive = repository.authState().active
        // proxyBound is set only while the card is active; otherwise it keeps whatever default
        // Flags gives it. When active, it is true for a proxy user or for a non-blank card code.
        if (flags.cardActive) {
            val proxyUser = desktopActionBridge.findUser(accountKey)
            if (proxyUser == null || !proxyUser.isProxy) {
                if (!desktopActionBridge.cardCode(accountKey).isBlank()) {
                    proxyBound = true
                }
            } else {
                proxyBound = true
            }
            flags.proxyBound = proxyBound
        }
        return flags
    }

    /**
     * Refuses with a short toast while LaunchGate reports pending launches; otherwise opens the
     * admin dialog at step 1 with four empty text fields and cleared options and counters.
     */
    fun showAccountAdmin() {
        val bridge = accountAdminBridge
        if (LaunchGate.pending.get() > 0) {
            Toast.makeText(this, 2131755059, Toast.LENGTH_SHORT).show()
        } else {
            val host = HomeActions(this)
            val step = mutableIntStateOf(1)
            val first = mutableStateOf("")
            val second = mutableStateOf("")
            val third = mutableStateOf("")
            val fourth = mutableStateOf("")
            // The cast throws if the key state does not hold a Boolean.
            val backend = bridge.callbacks.invoke() as Boolean
            val optionA = mutableStateOf(false)
            val optionB = mutableStateOf(false)
            val countA = mutableIntStateOf(0)
            val countB = mutableIntStateOf(0)
            val optionC = mutableStateOf(false)
            val optionD = mutableStateOf(false)
            BulletinRegistry.register(
                composableLambdaInstance(
                    1179637536,
                    true,
                    AdminDialogContent(
                        bridge, step, first, second, third, fourth, backend,
                        optionA, optionB, countA, countB, optionC, optionD, this, host
                    )
                )
            )
        }
    }

    /**
     * Opens a tab for an account: function select and "other" show menus, skill, drug and function
     * config go through the engine readiness gate, and every other tab refreshes skills.
     */
    fun openAccountTab(accountKey: String, tab: ModelSource?, anchorBounds: i_2) {
        // Function select is ignored while the account is running; otherwise the dialog is given
        // the account's current auto mode, defaulting to NONE.
        if (tab == ModelSource.FUNCTION_SELECT) {
            if (isRunning(accountKey)) {
                return
            }
            var mode = EnemyState.NONE
            val session = viewModel.status.value as Items?
            if (session != null) {
                for (row in session.items as List<FairyConfig>) {
                    if (row.accountKey.equals(accountKey)) {
                        mode = row.kind
                        break
                    }
                }
            }
            val callback = AccountActions(this, accountKey)
            BulletinRegistry.register(
                composableLambdaInstance(599993834, true, DialogBody(anchorBounds, mode, callback, 9))
            )
            return
        }
        // Builds the "other" menu as a fixed list in which only id 23 is conditional. The small
        // ids 17, 23, 6, 16, 15 and 12 match branches of dispatchAction.
        if (tab == ModelSource.OTHER) {
            val flags = menuFlags(accountKey)
            val items = ArrayList<FairyItem>()
            items.add(FairyItem(1001, 2131755350, true, false))
            items.add(FairyItem(1004, 2131755445, true, false))
            items.add(FairyItem(1008, 2131755320, true, false))
            items.add(FairyItem(1002, 2131755351, true, false))
            items.add(FairyItem(1003, 2131755353, true, false))
            items.add(FairyItem(1006, 2131755324, true, false))
            items.add(FairyItem(17, 2131755465, true, false))
            items.add(FairyItem(1007, 2131755321, true, false))
            if (flags.groupBindAllowed) {
                items.add(FairyItem(23, 2131755440, true, false))
            }
            items.add(FairyItem(6, 2131755462, true, false))
            items.add(FairyItem(16, 2131755464, true, false))
            items.add(FairyItem(15, 2131755446, true, false))
            items.add(FairyItem(12, 2131755436, true, false))
            val menu = Collections.unmodifiableList(items)
            val callback = AccountActions(this, accountKey)
            BulletinRegistry.register(
                composableLambdaInstance(1743299011, true, ContentLambda2(menu, 18, callback))
            )
            return
        }
        // Any other tab, including null, goes to refreshSkills and skips the readiness gate.
        if (tab != ModelSource.SKILL && tab != ModelSource.DRUG && tab != ModelSource.FUNCTION_CONFIG) {
            viewModel.refreshSkills(accountKey, tab)
            return
        }
        // The casts on gate.holder, gate.extra and gate.state rely on the slot layout set in
        // onCreate; a different layout throws ClassCastException here.
        val gate = loadingGate
        val openTask = DispatchTask(this, accountKey, tab, 0)
        val enginePort = gate.holder as CacheHolder
        // When the engine already accepts this account, the open task runs at once on the calling
        // thread, with no waiting dialog.
        if (enginePort.accounts.isUsable(accountKey)) {
            openTask.run()
        } else {
            val holder = gate.extra as AppLoadingManager
            // The duplicate check and the append happen under the same lock, so two concurrent
            // calls cannot both queue the same account and tab.
            synchronized(holder.lock) {
                val loading = (holder.uiState.value as AppUiState).loading
                // 同账号同标签已在加载中则不再重复排队
                if (loading.tabGates.any { it.accountKey == accountKey && it.tab == tab }) {
                    return
                }
                val state = holder.uiState
                val current = state.value as AppUiState
                // The tab gate list is replaced with a new list rather than changed in place, and
                // the whole AppUiState is reassigned, so observers of uiState see a new value.
                val updated = AppLoadingState.copy(loading, null, ArrayList(loading.tabGates + TabGateWaiting(accountKey, tab)), 1)
                state.value = AppUiState(updated)
            }
            // The start time goes to the poller, letting it measure how long it has waited.
            val startedAt = System.currentTimeMillis()
            // A one-slot array is shared by the renderer and the poller; the slot is filled only
            // after the poller exists, because the poller takes the array in its constructor.
            val runnables = arrayOfNulls<Runnable>(1)
            val handle = BulletinRegistry.register(
                composableLambdaInstance(
                    -567167961,
                    true,
                    DialogContentRenderer(gate, runnables, accountKey, tab, 1)
                )
            )
            val poller = AuthPollRunnable(gate, accountKey, startedAt, runnables, tab, handle, openTask, this)
            runnables[0] = poller
            (gate.state as Handler).postDelayed(poller, 250L)
        }
    }

    /**
     * Replaces any auth dialog this method showed before, starts request kind 8 on the bridge
     * worker unless the bridge is closed, and registers the dialog either way, with busy starting
     * true.
     */
    fun showAuthState(cookie: String?) {
        authSubscription?.remove()
        val bridge = authUiBridge
        val host = HomeActions(this)
        val input = mutableStateOf("")
        val busy = mutableStateOf(true)
        // The request writes into the same input state the dialog reads, so a late result still
        // reaches the dialog.
        val sink = StateHolder(input)
        if (!bridge.closed.get()) {
            (bridge.worker.state as ExecutorService).execute(ActionTask(bridge, 8, sink))
        }
        authSubscription = BulletinRegistry.register(
            composableLambdaInstance(1685240148, true, DialogContentFactory(input, busy, cookie, this, bridge, host))
        )
    }

    /**
     * Shows the checking content first, then wraps its handle so the kind-4 callback can dismiss
     * it when request kind 12 finishes.
     */
    fun refreshAuth() {
        val handle = BulletinRegistry.register(AuthDialogContent.checking)
        val dismiss = HandleHolder(handle)
        val bridge = authUiBridge
        val callback = MultiKindHolder(this, 4, dismiss)
        if (!bridge.closed.get()) {
            (bridge.worker.state as ExecutorService).execute(ActionTask(bridge, 12, callback))
        }
    }

    /**
     * Does not call super, so pressing back only registers the exit dialog and leaves closing the
     * activity to that dialog.
     */
    override fun onBackPressed() {
        BulletinRegistry.register(composableLambdaInstance(1055240595, true, ExitDialogContent(this, 12)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The stored value is an index into PaceLevel.entries with default 1; an index that is
        // negative or too large falls back to NORMAL, so a stored 7 with three entries gives
        // NORMAL.
        val prefs = paceLevelPrefs.value as SharedPreferences
        val level = prefs.getInt("pace_level", 1)
        val levels = PaceLevel.entries
        TimeScale.pace = if (level >= 0 && level < levels.size) levels[level] else PaceLevel.NORMAL

        val handler = Handler(mainLooper)
        val mainExecutor = HandlerHolder(handler)
        // The vault is opened before the handle is taken from it; onDestroy closes that handle.
        NativeGuard.openAppVault(this)
        vaultHandle = NativeData.open(NativeGuard.appVault())

        // 加载野怪注册表（native 安装）
        try {
            // The labelled block yields a warning message or null; any exception other than an
            // IOException from the asset read escapes to the outer catch and is logged as an
            // error.
            val failure: String? = run loading@{
                val bytes = try {
                    val stream = assets.open("mapnpc.bin")
                    try {
                        val output = ByteArrayOutputStream()
                        // Copies the asset in 4096-byte chunks until read returns -1.
                        val buffer = ByteArray(4096)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        output.toByteArray()
                    } finally {
                        stream.close()
                    }
                } catch (e: IOException) {
                    // A missing or unreadable asset ends the block with a warning message and
                    // leaves the global target state untouched.
                    return@loading "mapnpc.bin \u8d44\u4ea7\u7f3a\u5931\uff0c\u6ce8\u518c\u8868\u4fdd\u6301\u7a7a"
                }
                val appVault = NativeGuard.appVault()
                // With no vault the block logs its own warning and returns null, so the message is
                // not logged a second time below.
                if (appVault == 0L) {
                    SecurityHelper.logWarning("task.npc", "app vault \u672a\u5f00\uff0c\u6ce8\u518c\u8868\u4fdd\u6301\u7a7a")
                    return@loading null
                }
                val installMapNpc = NativeGuard.installMapNpc(appVault, bytes)
                // A non-negative result is logged as the NPC count, and the global cache and
                // policy are switched to NATIVE; a negative result leads to an environment probe
                // whose flags are appended in hex.
                if (installMapNpc >= 0) {
                    GlobalState.cache = AccountFightSupport.defaultTargetList()
                    GlobalState.policy = LocaleInfo.NATIVE
                    SecurityHelper.logState("task.npc", "mapnpc-installed", "npcCount=" + installMapNpc)
                    return@loading null
                }
                val probeEnvironment = NativeGuard.probeEnvironment(this)
                "mapnpc.bin native \u5b89\u88c5\u5931\u8d25\uff08\u810f\u73af\u5883/\u89e3\u5bc6\u9519\uff09\uff0c\u6ce8\u518c\u8868\u4fdd\u6301\u7a7a envFlags=0x" +
                    Integer.toHexString(probeEnvironment)
            }
            if (failure != null) {
                SecurityHelper.logWarning("task.npc", failure)
            }
        } catch (e: Exception) {
            SecurityHelper.logError(
                "task.npc",
                "\u91ce\u602a\u6ce8\u518c\u8868\u52a0\u8f7d\u5931\u8d25\uff08native \u5b89\u88c5\uff09",
                e
            )
        }

        // One TimeSource instance is shared by TimeSources and TaskClock, so both read the same
        // clock.
        val timeSource = TimeSource(2)
        TimeSources.current = timeSource
        TaskClock.source = timeSource

        // 先建空槽位，后续对象创建后再回填，解决相互引用
        val schedulerRef = arrayOfNulls<AccountManager>(1)
        val transportRef = arrayOfNulls<TaskRunner5>(1)
        val gatewaysRef = arrayOfNulls<AccountBridge>(1)
        // These callbacks receive the slot arrays while the slots are still null; they can see the
        // objects only after the slots are filled further down.
        val configCallback = app.bridge.AccountManager(gatewaysRef, schedulerRef, this, handler, 2)
        val configStore = ConfigConverter(SessionController(configCallback, 9))
        val localStore = AccountStorage(applicationContext, false)
        homePorts = AccountSkillStore(localStore, HandlerHolder(handler), configStore)

        val transportListener = AccountChannels(gatewaysRef, schedulerRef, this, transportRef, handler, 0)
        val registry = AppBridge()
        // Both maps compare keys by identity, not equals.
        registry.holder = IdentityHashMap<Any?, Any?>()
        registry.extra = IdentityHashMap<Any?, Any?>()
        registry.state = transportListener
        val transportProvider = ProxyHolder(registry, 12)
        val transport = TaskRunner5(transportProvider, SessionController(schedulerRef, 2))
        // Filled right after construction, so callbacks created earlier that hold transportRef can
        // now reach the transport.
        transportRef[0] = transport
        DiagHooks.reporter = WiringHook(handler, transport, schedulerRef, 0)

        // The scheduler needs both homePorts and the transport, so it is built only after them;
        // its slot is filled straight away for the earlier callbacks.
        val scheduler = AccountManager(homePorts, transport)
        schedulerRef[0] = scheduler
        taskScheduler = scheduler
        // These static hooks point at this activity's scheduler; of them, onDestroy resets only
        // TaskLane.sharedHandler.
        SessionHooks.engineHook = UserDataMapper(scheduler, 0)
        EventHooks.callback = UserDataMapper(scheduler, 1)
        TaskRunner5.observer = UserDataMapper(scheduler, 2)
        TaskLane.sharedHandler = MultiKindHolder(handler, 1, this)
        taskLogBridge = SessionController(MultiKindHolder(scheduler, 2, handler), 11)

        val enginePort = CacheHolder(scheduler)
        // This layout is what openAccountTab relies on: Handler, CacheHolder, AppLoadingManager.
        val gate = AppBridge()
        gate.state = handler
        gate.holder = enginePort
        gate.extra = stateHolder
        loadingGate = gate

        val dataDir = applicationContext.applicationInfo.dataDir
        // File storage is rooted at the app's private data directory.
        val fileStore = SessionController(ProxyHolder(ProxyHolder(File(dataDir), 9), 0), 10)
        fileCache = FileCacheBridge(fileStore, FileCacheBridge.IO_EXECUTOR, mainExecutor, SharedLock())

        // Mode 0 is Context.MODE_PRIVATE.
        val authPrefs = getSharedPreferences("assistant_auth_state", 0)
        val repository = SecureCardStore(AuthStatePrefs(authPrefs), OnlineAuthGuard, AuthHook(0), this)
        authRepository = repository
        val authContext = applicationContext
        // A single-thread executor, so auth requests from this bridge run one at a time in
        // submission order.
        val authExecutor = Executors.newSingleThreadExecutor()
        authUiBridge = RequestRunner(repository, AppBridge(authExecutor, handler, authContext))

        val gatewayCallback = app.bridge.AccountManager(this, scheduler, transport, handler, 0)
        // A null RSA instance throws here and aborts onCreate, leaving every field after this
        // point unset.
        val sealPort = RsaEncryptor.INSTANCE
            ?: throw IllegalArgumentException("RSA \u5bc6\u5c01\u7aef\u53e3\u4e0d\u80fd\u4e3a\u7a7a")
        gameGateways = AccountBridge(gatewayCallback, SealedChannel(sealPort, 11, gatewayCallback))
        val gateways = gameGateways
        // Filling this slot lets the config and transport callbacks built earlier reach the
        // gateways.
        gatewaysRef[0] = gateways
        gateways.enginePort = CacheHolder(scheduler)
        GateWorker.homeActions = HomeActions(this)

        characterBridge = SettingsComponents(gameGateways, HomeActions(this), workerPool, mainExecutor)
        livePageBridge = LivePageBridge(gameGateways, HomeActions(this), mainExecutor)
        goodsBridge = GoodsManager(gameGateways, HomeActions(this), mainExecutor)
        itemActionBridge = BankPanel(gameGateways, HomeActions(this), mainExecutor, AuthAccess(authRepository))

        val configLock = AssistantUtils()
        // One transport hook is shared by both adapters, so the market page and the desktop hooks
        // feed the same hook.
        val transportHook = TransportHook(this, transport, scheduler, 0)
        val configHookAdapter = TransportHookAdapter(transportHook)
        val desktopHookAdapter = TransportHookAdapter(transportHook)
        glnPageBridge = MarketPageService(gameGateways, HomeActions(this), configLock, configHookAdapter, mainExecutor)
        val desktopHooks = DesktopHostHooks(transport, this, scheduler, handler, desktopHookAdapter)
        desktopActionBridge = RoleManager(gameGateways, HomeActions(this), desktopHooks, mainExecutor)

        accountAdminBridge = AccountManager2(
            homePorts,
            scheduler,
            configStore,
            transport,
            gameGateways,
            stateHolder,
            cacheDir,
            ActivityAction(this, 2),
            ActivityHooks(this, 0),
            DefaultHook(0),
            AccountRemover(this, registry)
        )
        // The view model is created only after the scheduler exists, and before setContent and
        // bindCallback.
        viewModel = AccountViewModel(scheduler)

        val screen = composableLambdaInstance(1565006152, true, ScreenContent(this, 2))
        setContent(content = screen as @Composable () -> Unit)

        viewModel.bindCallback()
        AppRuntime.messageSink = ActionDispatcher(handler, 0, this)
        AppRuntime.attach(this)

        // 首次启动：引导关闭电池优化并申请通知权限
        val keepAlivePrefs = getSharedPreferences("keep_alive_prefs", 0)
        // The battery-optimization guide runs once; its done flag is written after the attempts
        // whether or not any screen opened.
        if (!keepAlivePrefs.getBoolean("startup_guide_done_v1", false)) {
            val sdk = Build.VERSION.SDK_INT
            // Tries each settings screen in turn and stops at the first one tryStart reports as
            // started; the app details page is the last resort.
            if (sdk >= 23 && !SystemSettings.isIgnoringBatteryOptimizations(this) &&
                sdk >= 23 && !SystemSettings.isIgnoringBatteryOptimizations(this)
            ) {
                val uri = Uri.parse("package:" + packageName)
                val request = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(uri)
                if (!SystemSettings.tryStart(this, request) &&
                    !SystemSettings.tryStart(this, Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")) &&
                    !SystemSettings.tryStart(this, Intent("android.intent.action.POWER_USAGE_SUMMARY"))
                ) {
                    val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(uri)
                    SystemSettings.tryStart(this, details)
                }
            }
            // On API 33 and above a non-zero check result means not granted (PERMISSION_GRANTED is
            // 0), so notification permission is requested.
            if (sdk >= 33 && CompatUtils.checkNotificationPermission(this) != 0) {
                PermissionRequests.request(this, arrayOf("android.permission.POST_NOTIFICATIONS"))
            }
            keepAlivePrefs.edit().putBoolean("startup_guide_done_v1", true).apply()
        } else if (Build.VERSION.SDK_INT >= 33 && CompatUtils.checkNotificationPermission(this) != 0) {
            PermissionRequests.request(this, arrayOf("android.permission.POST_NOTIFICATIONS"))
        }

        // 首次启动：按厂商打开自启动管理页
        if (!keepAlivePrefs.getBoolean("autostart_guide_done_v1", false)) {
            val manufacturer = Build.MANUFACTURER
            if (manufacturer != null) {
                val vendor = manufacturer.lowercase(Locale.ROOT)
                if (vendor.contains("xiaomi") || vendor.contains("redmi") || vendor.contains("huawei") ||
                    vendor.contains("honor") || vendor.contains("oppo") || vendor.contains("realme") ||
                    vendor.contains("oneplus") || vendor.contains("vivo") || vendor.contains("iqoo") ||
                    vendor.contains("meizu")
                ) {
                    AppRuntime.messageSink?.invoke(2131755569)
                    val brand = manufacturer.lowercase(Locale.ROOT)
                    // Candidate screens are listed in order of preference for the matched
                    // manufacturer.
                    val intents = ArrayList<Intent>()
                    if (brand.contains("xiaomi") || brand.contains("redmi")) {
                        intents.add(
                            IntentFactory.component(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity"
                            )
                        )
                        intents.add(
                            Intent().setAction("miui.intent.action.OP_AUTO_START")
                                .addCategory("android.intent.category.DEFAULT")
                        )
                        intents.add(
                            IntentFactory.component(
                                "com.miui.securitycenter",
                                "com.miui.powercenter.powerui.HiddenAppsConfigActivity"
                            ).putExtra("package_name", packageName)
                        )
                    } else if (brand.contains("huawei") || brand.contains("honor")) {
                        intents.add(
                            IntentFactory.component(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                            )
                        )
                        intents.add(
                            IntentFactory.component(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity"
                            )
                        )
                    } else if (brand.contains("oppo") || brand.contains("realme")) {
                        intents.add(
                            IntentFactory.component(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                            )
                        )
                        intents.add(
                            IntentFactory.component(
                                "com.oppo.safe",
                                "com.oppo.safe.permission.startup.StartupAppListActivity"
                            )
                        )
                    } else if (brand.contains("oneplus")) {
                        intents.add(
                            IntentFactory.component(
                                "com.oneplus.security",
                                "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                            )
                        )
                    } else if (brand.contains("vivo") || brand.contains("iqoo")) {
                        intents.add(
                            IntentFactory.component(
                                "com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                            )
                        )
                        intents.add(
                            IntentFactory.component(
                                "com.iqoo.secure",
                                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                            )
                        )
                    } else if (brand.contains("meizu")) {
                        intents.add(IntentFactory.component("com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC"))
                    }
                    // 依次尝试，首个能打开的即止；都失败则退回应用详情页
                    var started = false
                    // Each intent is tried in list order; startActivity throwing a
                    // RuntimeException (for example ActivityNotFoundException) moves on to the
                    // next one.
                    for (intent in intents) {
                        try {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            started = true
                            break
                        } catch (e: RuntimeException) {
                        }
                    }
                    // Reached when the list is empty or every candidate failed; a failure here is
                    // swallowed too.
                    if (!started) {
                        val uri = Uri.parse("package:" + packageName)
                        val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(uri)
                        try {
                            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(details)
                        } catch (e: RuntimeException) {
                        }
                    }
                    keepAlivePrefs.edit().putBoolean("autostart_guide_done_v1", true).apply()
                }
            }
        }

        // The auth check starts before the guard thread, so its checking dialog is registered
        // first.
        refreshAuth()

        // 启动在线授权守护线程
        val guardCallback = AppBridge(this, transport, scheduler)
        // Locking the guard class makes the steps stop, set state, read generation and start one
        // atomic with respect to other code locking it, so only one heartbeat thread is recorded
        // at a time.
        synchronized(OnlineAuthGuard::class.java) {
            OnlineAuthGuard.stop()
            OnlineAuthGuard.active = true
            OnlineAuthGuard.authState = AuthSnapshot(null, 3, null)
            val generation = OnlineAuthGuard.generation
            SecurityHelper.logState("auth.online", "started", "generation=" + generation)
            val thread = Thread(DeferredTask(generation, guardCallback), "assistant-online-guard")
            // As a daemon thread it does not keep the process alive on its own.
            thread.isDaemon = true
            OnlineAuthGuard.heartbeatThread = thread
            thread.start()
        }

        val versionHost = HomeActions(this)
        // The version check starts only when a non-blank installed version name was read; a lookup
        // failure is logged and leaves the name empty.
        var versionName = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val installed = packageInfo.versionName
            if (installed != null) {
                versionName = installed.trim()
            }
        } catch (e: Exception) {
            SecurityHelper.logError("runtime.package", "\u8bfb\u53d6\u5df2\u5b89\u88c5\u7248\u672c\u5931\u8d25", e)
        }
        if (versionName.length != 0) {
            Thread(TipTask(this, versionName, versionHost), "assistant-version-check").start()
        }
    }

    /**
     * Clears the message sink first and stops the guard, then releases the native handle,
     * scheduler state and shared handlers, and calls super last.
     */
    override fun onDestroy() {
        AppRuntime.messageSink = null
        OnlineAuthGuard.stop()
        val handle = vaultHandle
        // The handle is zeroed after closing, so a second onDestroy does not close it again.
        if (handle != 0L) {
            NativeData.close(handle)
            vaultHandle = 0L
        }
        // Puts the global target state back to the default list with policy EMPTY, whether or not
        // the native install succeeded.
        GlobalState.cache = AccountFightSupport.defaultTargetList()
        GlobalState.policy = LocaleInfo.EMPTY
        val scheduler = taskScheduler
        if (scheduler != null) {
            // destroyed is set and activeKeys cleared outside the lock; the other collections are
            // cleared while holding the scheduler's own monitor.
            scheduler.destroyed = true
            scheduler.activeKeys.clear()
            synchronized(scheduler) {
                scheduler.started = false
                scheduler.infos.clear()
                scheduler.sessions.clear()
                scheduler.logQueues.clear()
                scheduler.lastLogs.clear()
                scheduler.pendingTasks.clear()
            }
            // Removes pending refresh callbacks from the dispatcher handler so none run after
            // teardown.
            scheduler.bridge.dispatcher.handler.removeCallbacks(scheduler.refreshTask)
            scheduler.checker.stopAll()
        }
        authUiBridge.close()
        DialogSignals.pending.reset()
        // Clears all registered bulletins, including dialogs still on screen.
        BulletinRegistry.entries.clear()
        TaskLane.sharedHandler = null
        stateHolder.reset()
        // shutdownNow interrupts worker tasks that are still running and discards queued ones.
        workerPool.shutdownNow()
        super.onDestroy()
    }

    companion object {
        /** The assistant's shared callbacks; the screens and tasks read it from here. */
        @JvmField
        val sharedCallbacks = AssistantUtils()
    }
}
