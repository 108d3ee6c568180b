/*
 * Runs one of many unrelated jobs, chosen by the integer kind, and reads its inputs from argument
 * and target through unchecked casts. A wrong type pairing throws ClassCastException when the job
 * runs. Short kinds push values into UI state or forward to a callback. Longer kinds block their
 * thread: a main-thread watchdog loop, an HTTP version check, a foreground-service keepalive loop,
 * a batched task loop, and one login stage. In the login flow, loginStep handles ACCOUNT_LOGIN,
 * ROLE_LIST and ROLE_ONLINE, and each stage hands off by calling controller.startLogin with the
 * next type.
 */
package app.task

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.assistant.AssistantUtils
import app.bridge.AccountActions
import app.bridge.HomeActions
import app.bridge.StartupTask
import app.diag.DiagLogger
import app.dialog2.StateHolder
import app.fairy.BankBalances
import app.fairy.MenuLabels
import app.fairy.ActionItem
import app.fairy.Progress
import app.fight.AssistantTaskRunner
import app.fight.DungeonRunner
import app.fight.FightStates
import app.fight.TimeScale
import app.keepalive.AppHelpers
import app.fight.TaskRunner2
import app.link.DownloadUrls
import app.list.ActionList
import app.account.ui.IndexedItem
import app.account.ui.ListUpdater
import app.log.CrashState
import app.proxy.ProxyPool
import app.security.SecurityHelper
import app.security.UrlChecks
import app.ui.Notices
import app.update.ApiConfig
import app.util.CharClassifier
import com.google.android.material.behavior.SwipeDismissBehavior
import com.caltavik.xiyou.account.ClientVersion
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.game.model.UnpackBean
import com.caltavik.xiyou.game.model.UserRole
import com.caltavik.xiyou.net.AssistantConfigEnvelope
import com.caltavik.xiyou.service.TaskService
import dungeon.DungeonExecutionContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import kotlin.jvm.internal.Ref
import login.LoginController
import login.LoginType
import login.NativeLoginHelper

/**
 * kind selects the branch in run: 0 to 20 are handled explicitly and any other value falls through
 * to the v1.a_2 callback. argument is a var only because kind 15 replaces it with each next queued
 * Runnable.
 */
class TipTask(
    @JvmField var argument: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {

    /**
     * Kind 15: argument is the first Runnable to execute, and target is the dispatcher that
     * supplies the ones after it.
     */
    constructor(target: Y4.h_2, argument: Runnable) : this(argument, 15, target)

    /**
     * Kind 10 version check. context is accepted but not kept.
     */
    constructor(context: Context, argument: String, target: HomeActions) : this(argument, 10, target)

    /**
     * Kind 16. The dismiss flag is accepted but not kept.
     */
    constructor(target: SwipeDismissBehavior<*>, argument: View, dismiss: Boolean) : this(argument, 16, target)

    override fun run() {
        when (kind) {
            0 -> (argument as AccountActions).showProgressDialog(target as Progress?)
            // Kinds 1 and 3 overwrite the holder's state value outright, so the last task to run
            // wins.
            1 -> (argument as StateHolder).state.value = target as BankBalances
            2 -> Notices.show(target as String)
            3 -> (argument as StateHolder).state.value = target as List<*>
            4, 5 -> ActionList.renderNotice(
                (argument as IndexedItem).state,
                (argument as IndexedItem).index,
                target as String?
            )
            6 -> {
                val item = argument as IndexedItem
                val labels = target as List<*>?
                val labelList = ArrayList<String?>()
                // labels!! throws NullPointerException when target is null. Null items and items
                // whose value is 0 are dropped, and a null text becomes "". Example: [(A,1),
                // (B,0), (null,2)] yields ["A", ""].
                for (label in labels!!) {
                    label as ActionItem?
                    if (label != null && label.value != 0) {
                        labelList.add(label.text ?: "")
                    }
                }
                ActionList.applyResults(item.state, item.index, labelList)
            }
            // Kind 7 joins consecutive names in titleBuilder and calls AssistantUtils.flushText
            // with the list and builder at each group boundary. Null names, empty names and one
            // fixed string are skipped entirely.
            7 -> {
                val item = argument as IndexedItem
                val eggNames = target as List<*>?
                val newEggList = ArrayList<String?>()
                val titleBuilder = StringBuilder()
                for (name in eggNames!!) {
                    name as String?
                    if (name != null && name.isNotEmpty() && name != "\u5237\u65b0") {
                        // A name found in MenuLabels.LABELS only closes the current group. It is
                        // never appended itself.
                        if (MenuLabels.LABELS.contains(name)) {
                            AssistantUtils.flushText(newEggList, titleBuilder)
                            continue
                        }
                        // These two exact names, and any name that passes S4.i_2.l0, close the
                        // previous group and then start a new one with themselves.
                        if (name == "\u4e0a\u671f\u6392\u540d"
                            || name == "\u5f53\u524d\u6392\u540d"
                            || S4.i_2.l0(name, "\u73b0\u5728\u62e5\u6709", false)
                        ) {
                            AssistantUtils.flushText(newEggList, titleBuilder)
                        }
                        titleBuilder.append(name)
                    }
                }
                // Final flush, so the last group does not stay in the builder unused.
                AssistantUtils.flushText(newEggList, titleBuilder)
                ActionList.applyResults(item.state, item.index, newEggList)
            }
            8 -> (argument as ListUpdater).updateSelection(target as List<*>?)
            9 -> {
                val handler = argument as Handler
                // Main-thread watchdog: posts a heartbeat and reports once when it stays unanswered too long
                while (CrashState.installed) {
                    // sentAt is read before the heartbeat is posted. The check relies on
                    // CrashState.lastReportTime moving past sentAt once the heartbeat runs.
                    // Example: lastReportTime=1000, sentAt=20000, and after the 3 s sleep
                    // now=23000, so delay=22000 ≥ 8000 and a report is made. reporting is set to
                    // true and is not cleared anywhere in this loop, so the loop reports at most
                    // once.
                    val sentAt = SystemClock.elapsedRealtime()
                    try {
                        handler.post(StartupTask(2))
                        Thread.sleep(3000L)
                        val delay = SystemClock.elapsedRealtime() - CrashState.lastReportTime
                        if (CrashState.lastReportTime < sentAt && delay >= 8000L && !CrashState.reporting) {
                            CrashState.reporting = true
                            // target is the watched thread, normally the main thread, and its
                            // stack goes into both reports.
                            val stack = AssistantUtils.describeThreadStack(target as Thread?)
                            AssistantUtils.logError(
                                "runtime.anr",
                                "\u4e3b\u7ebf\u7a0b\u7591\u4f3c\u5361\u987f delayMs=$delay\n$stack",
                                null,
                            )
                            // DiagLogger failures are swallowed here so they don't reach the outer
                            // catch and get logged as a watchdog error.
                            try {
                                DiagLogger.instance?.logError(
                                    "runtime.anr",
                                    "\u4e3b\u7ebf\u7a0b\u7591\u4f3c\u5361\u987f delayMs=$delay",
                                    null,
                                    p3.A_2.Y("delayMs" to delay, "stack" to stack),
                                )
                            } catch (_: Throwable) {
                            }
                        }
                    } catch (ignored: InterruptedException) {
                        // Restoring the interrupt flag and returning ends the watchdog for good,
                        // even when CrashState.installed is still true.
                        Thread.currentThread().interrupt()
                        return
                    } catch (throwable: Throwable) {
                        // Any other failure is logged and the loop goes on while
                        // CrashState.installed holds.
                        AssistantUtils.logError("runtime.anr", "\u4e3b\u7ebf\u7a0b\u770b\u95e8\u72d7\u5f02\u5e38", throwable)
                    }
                }
            }
            10 -> {
                val localVersion = argument as String
                val listener = target as HomeActions
                val startAt = SecurityHelper.beginOperation("network.update", "\u68c0\u67e5\u7248\u672c", "localVersion=$localVersion")
                var conn: HttpURLConnection? = null
                try {
                    // The 4 s connect and read timeouts bound how long this task blocks. A non-200
                    // reply only logs a warning and records no finish entry.
                    conn = URL(ApiConfig.CONFIG_URL).openConnection() as HttpURLConnection
                    conn.requestMethod = "GET"
                    conn.connectTimeout = 4000
                    conn.readTimeout = 4000
                    conn.useCaches = false
                    val responseCode = conn.responseCode
                    if (responseCode != 200) {
                        SecurityHelper.logWarning("network.update", "\u7248\u672c\u68c0\u67e5\u8fd4\u56de\u975e\u6210\u529f\u72b6\u6001 http=$responseCode")
                    } else {
                        val body = CharClassifier.readText(conn.inputStream)
                        // A parse exception and a reply without data both end up as null and take
                        // the same warning path.
                        val config = try {
                            (ApiConfig.configAdapter.a(body) as AssistantConfigEnvelope?)?.data
                        } catch (_: Exception) {
                            null
                        }
                        if (config == null) {
                            SecurityHelper.logWarning("network.update", "\u7248\u672c\u914d\u7f6e\u7f3a\u5c11 data")
                        } else {
                            val remoteVersion = config.version.trim()
                            var downloadUrl = config.downloadUrl.trim()
                            val forceUpdate = config.forceUpdate
                            // An untrusted configured URL is replaced by the default URL for the
                            // remote version before any prompt uses it.
                            if (!UrlChecks.isTrusted(downloadUrl)) {
                                SecurityHelper.logWarning("network.update", "\u4e0b\u8f7d\u5730\u5740\u4e0d\u53ef\u4fe1\uff0c\u56de\u843d\u4e3b\u7ad9 configured=$downloadUrl")
                                downloadUrl = DownloadUrls.defaultUrl(remoteVersion)
                            }
                            // isNewer(remote, local) picks the branch. The bulletin dialog appears
                            // only when there is no update and both title and content are
                            // non-empty after trimming.
                            val update = CharClassifier.isNewer(remoteVersion, localVersion)
                            val title = config.bulletinTitle.trim()
                            val content = config.bulletinContent.trim()
                            if (!update) {
                                if (title.isNotEmpty() && content.isNotEmpty()) {
                                    listener.showDialog(title, content)
                                }
                                SecurityHelper.logFinish(
                                    "network.update",
                                    "\u68c0\u67e5\u7248\u672c",
                                    startAt,
                                    "http=$responseCode remoteVersion=$remoteVersion update=false",
                                )
                            } else {
                                // Success is recorded before showDownloadPrompt. If showDownloadPrompt
                                // throws, the failure is logged after the finish.
                                SecurityHelper.logFinish(
                                    "network.update",
                                    "\u68c0\u67e5\u7248\u672c",
                                    startAt,
                                    "http=$responseCode remoteVersion=$remoteVersion forceUpdate=$forceUpdate update=true",
                                )
                                listener.showDownloadPrompt(remoteVersion, downloadUrl, forceUpdate)
                            }
                        }
                    }
                } catch (throwable: Exception) {
                    SecurityHelper.logFailure("network.update", "\u68c0\u67e5\u7248\u672c", startAt, throwable)
                } finally {
                    // Runs on every path, including the non-200, missing-data and exception cases,
                    // so the connection is always released.
                    conn?.disconnect()
                }
            }
            // Kind 11 keepalive: ticks every 3 s. Every fifth tick, about every 15 s, it refreshes
            // the foreground notification and calls ensureRunning. Example: ticks.element going
            // from 4 to 5 triggers the refresh. The counter lives in the IntRef, so the caller
            // shares it and it survives across runs.
            11 -> {
                val service = target as TaskService
                val ticks = argument as Ref.IntRef
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        Thread.sleep(3000L)
                        if (++ticks.element % 5 == 0) {
                            try {
                                // A RuntimeException from startForeground is ignored so
                                // ensureRunning still runs on that tick.
                                service.startForeground(1, service.buildNotification())
                            } catch (ignored: RuntimeException) {
                            }
                            AppHelpers.ensureRunning(service)
                        }
                    } catch (ignored: InterruptedException) {
                        // Re-setting the interrupt flag makes the while condition end the loop.
                        // Other exceptions are swallowed and the loop keeps going.
                        Thread.currentThread().interrupt()
                    } catch (ignored: Exception) {
                    }
                }
            }
            12 -> (argument as T4.e_2<*>).w(target as U4.c_2?)
            // Wraps argument and target into a TaskRunner2 whose third argument is null, then
            // hands it to DungeonRunner.
            13 -> DungeonRunner.runDungeon(
                TaskRunner2(argument as AssistantTaskRunner?, target as DungeonExecutionContext?, null)
            )
            14 -> {
                val controller = argument as LoginController
                val type = target as LoginType
                val userData = controller.userData
                // With no userData there is nothing to log in. Only pendingTask's e() runs, and
                // only when pendingTask is set.
                if (userData == null) {
                    controller.pendingTask?.e()
                } else {
                    // Only ACCOUNT_LOGIN for a proxied user needs a proxy. If ProxyPool yields
                    // none, the login stops before any request is sent.
                    if (type == LoginType.ACCOUNT_LOGIN && userData.isProxy) {
                        val proxyItem = ProxyPool.ensureUsable(userData)
                        if (proxyItem != null) {
                            userData.proxyItem = proxyItem
                        } else {
                            controller.failLogin("\u4ee3\u7406\u4e0d\u53ef\u7528\u6216\u5df2\u8fc7\u671f\uff0c\u4e14\u6ca1\u6709\u53ef\u7528\u65b0\u4ee3\u7406\uff0c\u767b\u5f55\u5df2\u505c\u6b62\u3002")
                            return
                        }
                    }
                    // loginStep returns a bean only when a server reply carried a message.
                    // ROLE_ONLINE already reports its message inside loginStep and returns null,
                    // so the type check keeps it from being reported twice.
                    val unpackBean = loginStep(controller, type, userData)
                    if (unpackBean != null) {
                        val showMsg = unpackBean.message
                        if (showMsg != null && type != LoginType.ROLE_ONLINE) {
                            controller.failLogin(showMsg)
                        }
                    }
                }
            }
            15 -> {
                val dispatcher = target as Y4.h_2
                var executed = 0
                while (true) {
                    try {
                        (argument as Runnable).run()
                    } catch (throwable: Throwable) {
                        // A throwing task goes to T4.x_2.k and the loop continues with the next
                        // one.
                        T4.x_2.k(throwable, s3.j.a)
                    }
                    // dispatcher.T() supplies the next Runnable and stores it in argument. A null
                    // result ends run.
                    argument = dispatcher.T() ?: return
                    // After a batch of 16 tasks, hand the worker back to the underlying dispatcher if it wants it
                    if (++executed >= 16 && dispatcher.c.S()) {
                        dispatcher.c.R(dispatcher, this)
                        return
                    }
                }
            }
            16 -> {
                // The task reposts itself on the next animation frame for as long as the helper's
                // f() returns true, and stops when f() returns false or the helper is null.
                val dragHelper = (target as SwipeDismissBehavior<*>).a
                if (dragHelper != null && dragHelper.f()) {
                    (argument as View).postOnAnimation(this)
                }
            }
            17 -> (argument as l1.a_2).a = target
            18 -> (argument as Application).unregisterActivityLifecycleCallbacks(target as l1.a_2?)
            19 -> {
                // Invokes the reflective method d with four arguments when it exists, and
                // otherwise e with three.
                val activity = argument
                val config = target
                try {
                    val method = l1.b_2.d
                    if (method != null) {
                        method.invoke(activity, config, false, "AppCompat recreation")
                    } else {
                        l1.b_2.e.invoke(activity, config, false)
                    }
                } catch (throwable: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are dropped silently, and other throwables
                    // are logged.
                    if (throwable.javaClass == RuntimeException::class.java
                        && throwable.message != null
                        && throwable.message!!.startsWith("Unable to stop")
                    ) {
                        throw throwable
                    }
                } catch (throwable: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable)
                }
            }
            // When the extracted callback is null, nothing happens.
            20 -> applyTypeface()
            else -> (argument as v1.a_2<Any?>).a(target)
        }
    }

    /**
     * Runs one login stage. It returns the reply only when ACCOUNT_LOGIN or ROLE_LIST got a server
     * message. All other failures call failLogin directly and return null.
     */
    private fun loginStep(
        controller: LoginController,
        type: LoginType,
        userData: UserData,
    ): UnpackBean? {
        when (type) {
            LoginType.ACCOUNT_LOGIN -> {
                // The WeiXin client sends controller.accountName in a differently shaped request,
                // while every other client sends account and password.
                val parseWeiXinInfo = userData.version == ClientVersion.OFFICIAL_WEI_XIN
                val unpackBean = if (parseWeiXinInfo) {
                    controller.context.getAccountService(userData).request(12, 100, 0, 0, 4890, 0, controller.accountName ?: "", "")
                } else {
                    controller.context.getAccountService(userData).request(2, 0, 0, 0, 0, 0, userData.account, userData.password)
                }
                if (unpackBean.message != null) {
                    return unpackBean
                }
                userData.id = unpackBean.id
                // A WeiXin user with an empty account takes the numeric id as their account. An id
                // of 0 leaves the account empty.
                if (parseWeiXinInfo && userData.account.isEmpty() && unpackBean.id != 0) {
                    userData.account = unpackBean.id.toString()
                }
                val areaList = unpackBean.areaList
                // A missing area list and an incomplete parse both fail with the same message.
                if (areaList == null || !unpackBean.parseComplete) {
                    controller.failLogin("\u83b7\u53d6\u5206\u533a\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                } else {
                    controller.roles = areaList
                    // While logging in, the first area whose name passes S4.i_2.l0 against
                    // sessionToken is chosen. Without a match, and with no area already set on
                    // userData, the first area is used with its name replaced by fetchAreaName.
                    if (controller.loggingIn) {
                        val areaName = controller.sessionToken
                        if (areaName.isNotEmpty()) {
                            for (area in areaList) {
                                val areaNameFromList = area.name
                                if (areaNameFromList != null && S4.i_2.l0(areaNameFromList, areaName, false)) {
                                    userData.area = area
                                    break
                                }
                            }
                        }
                        if (userData.area == null && areaList.isNotEmpty()) {
                            val area = areaList[0]
                            area.name = NativeLoginHelper.fetchAreaName(area.name)
                            userData.area = area
                        }
                        controller.startLogin(LoginType.ROLE_LIST)
                    } else {
                        // Outside a login, the first area becomes the default. The listener then
                        // gets all area names, including the replaced first name and any null
                        // names.
                        if (areaList.isNotEmpty()) {
                            val area = areaList[0]
                            area.name = NativeLoginHelper.fetchAreaName(area.name)
                            userData.area = area
                        }
                        val areaNames = arrayOfNulls<String>(areaList.size)
                        for (i in areaList.indices) {
                            areaNames[i] = areaList[i].name
                        }
                        controller.listener.onServerList(areaNames)
                    }
                }
            }
            LoginType.ROLE_LIST -> {
                val unpackBean = controller.context.getAccountService(userData).request(3, 0, 1314, 240, 427, 362, "", "")
                if (unpackBean.message != null) {
                    return unpackBean
                }
                if (!unpackBean.parseComplete) {
                    controller.failLogin("\u89d2\u8272\u5217\u8868\u83b7\u53d6\u5931\u8d25\uff01")
                } else {
                    userData.sid = unpackBean.sid ?: ""
                    var userList = unpackBean.userList
                    if (userList == null) {
                        controller.failLogin("\u89d2\u8272\u5217\u8868\u83b7\u53d6\u5931\u8d25\uff01")
                    } else {
                        userData.userList = I3.F_2.v0(userList)
                        if (userList.isEmpty()) {
                            // No role yet: create one, then reload the role list if the reply carries none
                            val transport = controller.context.getAccountService(userData)
                            // Random().nextInt(3) + 1 gives 1, 2 or 3 for the new role.
                            var created = transport.request(390, 1, Random().nextInt(3) + 1, 0, 0, 384, "", "")
                            if (created.message == null) {
                                try {
                                    // The wait is scaled through TimeScale. An interrupt only
                                    // restores the flag, and the flow continues without the full
                                    // wait.
                                    Thread.sleep(TimeScale.scale(3000L))
                                } catch (ignored: InterruptedException) {
                                    Thread.currentThread().interrupt()
                                }
                                val createdList = created.userList
                                // When the creation reply lists no roles, the role list is
                                // requested again. The sid from that reply replaces userData.sid
                                // only when it is non-empty.
                                if (createdList == null || createdList.isEmpty()) {
                                    created = transport.request(3, 0, 1314, 240, 427, 362, "", "")
                                }
                                if (created.message == null) {
                                    val sid = created.sid
                                    if (sid != null && sid.isNotEmpty()) {
                                        userData.sid = sid
                                    }
                                }
                            }
                            // A message from either the create reply or the reload reply stops the
                            // login.
                            val message = created.message
                            if (message != null) {
                                controller.failLogin(message)
                                return null
                            }
                            userList = created.userList
                            if (userList == null || userList.isEmpty()) {
                                controller.failLogin("\u521b\u5efa\u89d2\u8272\u5931\u8d25\uff01")
                                return null
                            }
                            userData.userList = I3.F_2.v0(userList)
                        }
                        // pickRole always gets a non-empty list here, either the original list or
                        // the checked created one.
                        pickRole(controller, userData, userList)
                    }
                }
            }
            LoginType.ROLE_ONLINE -> {
                val unpackBean = controller.context.getAccountService(userData).request(5, userData.userId, 0, 71, 0, 362, "", "")
                SecurityHelper.logInfo(
                    "game.login",
                    "\u89d2\u8272\u4e0a\u7ebf\u54cd\u5e94 roleId=" + userData.userId +
                        " unpack=true status=" + unpackBean.status +
                        " message=" + (unpackBean.message ?: "none") +
                        " currentMap=" + (if (unpackBean.currentMap != null) "present" else "none"),
                )
                val currentMap = unpackBean.currentMap
                // A non-empty currentMap is treated as entering the game, and it becomes
                // userData.region.
                if (currentMap != null && currentMap.isNotEmpty()) {
                    userData.region = currentMap
                    val fightState = FightStates.forUser(userData)
                    // resumeReady is set only when auto-resume is on and pickRole restored the
                    // exact saved role.
                    if (fightState.autoResume && fightState.roleRestored) {
                        fightState.resumeReady = true
                    }
                    controller.successListener.onLoggedIn(userData)
                    // Clearing userData makes any later kind 14 task take the null path and just
                    // run the pending task.
                    controller.userData = null
                    controller.pendingTask?.e()
                    return null
                }
                // Without a map, login fails with the server message or a default text.
                controller.failLogin(
                    unpackBean.message
                        ?: "\u8fdb\u5165\u6e38\u620f\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01"
                )
            }
            else -> {
            }
        }
        return null
    }

    private fun pickRole(
        controller: LoginController,
        userData: UserData,
        userList: ArrayList<Any>,
    ) {
        // index stays 0 unless selectRole reports an exact match for the saved userId.
        var index = 0
        if (userList.isNotEmpty() && userData.userId > 0) {
            val selection = NativeLoginHelper.selectRole(userData.userId, userList)
            if (selection != null && selection.exactExistingIdentity) {
                FightStates.forUser(userData).roleRestored = true
                index = selection.index
            }
        }
        // The list must be non-empty, since index 0 would throw otherwise. Both call paths in
        // loginStep guarantee this.
        val role = userList[index]
        // A saved userId must match the chosen entry. Example: userId=42, selectRole finds
        // nothing, and role 0 has id 7, so login fails. When userId is 0 or less, the first entry
        // is accepted.
        if (userData.userId > 0 && (role !is UserRole || role.id != userData.userId)) {
            controller.failLogin("\u672a\u627e\u5230\u5f53\u524d\u89d2\u8272\uff0c\u5df2\u505c\u6b62\u81ea\u52a8\u6062\u590d\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u89d2\u8272\u540e\u518d\u8fd0\u884c\u3002")
            return
        }
        // A non-UserRole entry accepted under userId ≤ 0 moves on to ROLE_ONLINE without copying
        // any fields.
        if (role is UserRole) {
            userData.userId = role.id
            userData.name = role.name ?: ""
            userData.grade = role.grade ?: ""
        }
        controller.startLogin(LoginType.ROLE_ONLINE)
    }

    private fun applyTypeface() {
        // The callback comes from argument's field b and can be null, in which case no typeface is
        // applied.
        val callback = (argument as g2.e_2).b as n1.b_2?
        callback?.j(target as Typeface?)
    }
}
