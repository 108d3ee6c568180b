/*
 * Runs assistant work for one account. It sends plain and red-highlighted messages to the bound
 * user's chat channel and issues game requests through the client of the first bridge. It waits in
 * one-second steps, reporting percent progress to the first manager. Child work runs on separate
 * threads that must belong to the lane's task chain: runChildTask registers each child under
 * SharedState.lock, joins it and rethrows its failure. Highlighted messages update lastMessage,
 * which persistSession records as a stop reason only when the user has none yet. The lane is
 * created lazily by getLane and is shared by startDaemonThread and runChildTask.
 */
package app.fight

import app.api.ApiClient
import app.bridge.AccountChannels
import app.bridge.DispatchTask
import app.bridge.TaskDispatcher2
import app.session.GameRequestHandler
import app.task.AccountKeyHolder
import app.update.TimerTask
import com.caltavik.xiyou.account.FunctionKind
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.game.model.TabInfo
import com.caltavik.xiyou.game.model.UnpackBean
import app.battle.drugplan.DrugNames
import app.battle.drugplan.DrugPlanner
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference

/**
 * 账号助手侧的任务执行器：向绑定用户的聊天页发送普通/高亮消息，按秒等待并上报进度，
 * 在当前任务链中启动并等待子线程，以及记录停止原因。
 */
class AssistantTaskRunner(
    userData: UserData?,
    channels: AccountChannels?,
    /** 账号任务作用域，提供停止信号与子任务登记。 */
    private val taskRunScope: TaskScope
) {
    /** 当前任务绑定的账号数据。 */
    @JvmField
    val userData: UserData

    /** 账号业务端口集合（API/管理器/通道等）。 */
    @JvmField
    val channels: AccountChannels

    /**
     * Both ports are required, and a null for either one fails construction with
     * IllegalArgumentException before any field is assigned.
     */
    init {
        if (userData == null || channels == null) {
            throw IllegalArgumentException("任务上下文端口不能为空")
        }
        this.userData = userData
        this.channels = channels
    }

    /** 任务车道实例，首次使用时创建并复用。 */
    @Volatile
    private var lane: TaskCallbackAdapter? = null

    /** 最近一次高亮消息（已去除 font 标签），供 [persistSession] 记录停止原因。 */
    @Volatile
    private var lastMessage: String? = null

    @Volatile
    var lastTime: Long = 0

    /**
     * 获取当前会话绑定的游戏 API 客户端；未就绪时抛出 [IllegalStateException]。
     *
     * @return [ApiClient] 实例
     * @throws IllegalStateException 当请求通道未就绪时
     */
    fun getRequestApi(): ApiClient {
        val ports = channels
        val user = userData
        // Only the bridge at index 0 is consulted; a missing bridge or a null client both end in
        // the IllegalStateException raised by error.
        return ports.bridges[0]?.clientFor(user)
            ?: error("账号请求通道未就绪")
    }

    /**
     * 等待 [sec] 秒，循环检测停止信号，期间通过进度回调更新 UI。被中断时恢复线程中断状态。
     *
     * @param sec 等待秒数
     * @param interactive 是否上报进度
     */
    fun waitWithProgress(sec: Int, interactive: Boolean) {
        // r counts the seconds left; when sec is zero or negative the loop never runs and no
        // progress is reported.
        var r = sec

        val user = userData
        val ports = channels
        // The cancel flag is checked once per second, so a stop takes effect within about one
        // sleep.
        while (!taskRunScope.cancelled.get() && r > 0) {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag for the caller; the early return also skips the
                // final 100 percent report.
                Thread.currentThread().interrupt()
                return
            }
            r--
            if (interactive && sec > 0 && r > 0) {
                // Example: with sec=5, after two ticks r=3 gives (5-3)*100/5 = 40; the tick that
                // reaches r=0 is excluded by r > 0, so 100 is sent only after the loop.
                val percent = (sec - r) * 100 / sec
                val mgr = ports.managers[0]
                if (mgr != null) {
                    // When the user has no key, continue skips this report but the wait goes on,
                    // because r was already decremented.
                    val key = mgr.findKey(user) ?: continue
                    mgr.updateInfo(key, null, percent, false, sec)
                }
            }
        }
        // The completion report needs the full wait to have elapsed; a cancel leaves r above zero
        // and sends nothing.
        if (interactive && r <= 0 && sec > 0) {
            val mgr = ports.managers[0]
            if (mgr != null) {
                val key = mgr.findKey(user)
                if (key != null) {
                    mgr.updateInfo(key, null, 100, false, sec)
                }
            }
        }
    }

    /**
     * 向绑定用户的聊天页发送一条普通消息。
     *
     * @param messgae 要发送的消息内容
     */
    fun sendMessage(messgae: String) {
        val user = userData
        channels.send(user, messgae, false)
    }

    /**
     * 获取当前账号在管理器中的会话状态，不存在时返回 null。
     */
    fun findCurrentStatus(): AccountKeyHolder? {
        val ports = channels
        val user = userData
        val mgr = ports.managers[0]
        return mgr?.let { m ->
            m.findKey(user)?.let { key ->
                if (m.getUser(key) != null) m.getSession(key) else null
            }
        }
    }

    /**
     * 向绑定用户的聊天页发送一条红色高亮消息，并更新 lastMessage 供会话持久化。
     *
     * @param messgae 要高亮发送的消息内容
     */
    fun sendHighlightedMessage(messgae: String) {
        // The raw text is stored before colorizing; storeLastMessage strips font tags either way.
        storeLastMessage(messgae)
        val s1 = RunOutcome.colorize("red", messgae)
        channels.send(userData, s1, true)
    }

    /**
     * 释放当前账号的会话。
     */
    fun releaseSession() {
        channels.release(userData)
    }

    /**
     * 启动一个与当前账号绑定的 daemon 工作线程。
     */
    fun startDaemonThread(threadName: String, worker: Runnable): Thread {
        val lane = getLane()
        // The worker is wrapped with the scope and lane so that it runs under the same stop signal
        // as this account's task.
        val t = Thread(DispatchTask(taskRunScope, lane, worker, 17), threadName)
        t.isDaemon = true
        // Adding the thread to the lane's seen set before start lets it call runChildTask, which
        // rejects callers that are not the worker thread, a seen thread or a pending child.
        synchronized(SharedState.lock) {
            AccountFightSupport.laneState(lane).seen.add(t)
        }
        t.start()
        return t
    }

    /**
     * 汇总当前账号的药品配置并执行负重任务流程。
     */
    fun runAutoCopy(): Boolean {
        val api = getRequestApi()
        val handler = GameRequestHandler(this, 24, api)
        val user = userData
        // marBattle is true only in AUTOMATIC_COPY mode with a nonzero ranksId.
        val marBattle = user.function == FunctionKind.AUTOMATIC_COPY && user.ranksId != 0
        val drugId3: Set<String> = user.drugOption?.let { drugOption ->
            HashSet<String>().apply {
                val bloodDrugId = drugOption.bloodOption.drugId
                // A drug id of zero or below means no drug is set for that kind; each configured
                // id is resolved to its slot and then to a name, and the set drops duplicates.
                if (bloodDrugId > 0) {
                    add(DrugNames.name(1, DrugPlanner.queryDrugSlot(1, bloodDrugId)))
                }
                val lawDrugId = drugOption.lawOption.drugId
                if (lawDrugId > 0) {
                    add(DrugNames.name(2, DrugPlanner.queryDrugSlot(2, lawDrugId)))
                }
            }
        } ?: emptySet()
        // Without a drug option the set passed on is empty.
        return BurdenHelper.runBurdenTasks(handler, user, marBattle, drugId3)
    }

    /**
     * 将新的停止原因（去除 HTML 标签后非空）写入 lastMessage 字段。
     *
     * @param reason 新的停止原因文本，可为 null
     */
    fun storeLastMessage(reason: String?) {
        // Example: "<font color=red>停止</font> " becomes "停止"; null, blank or tag-only input yields
        // "", so the previous lastMessage is kept.
        val str = if (reason == null || reason.isBlank()) "" else FONT_TAG_PATTERN.replace(reason, "").trim()
        if (str.isNotEmpty()) {
            lastMessage = str
        }
    }

    /**
     * 登记子任务后在子线程中运行 [task] 并等待完成。
     *
     * @param name 任务操作名称（用于日志）
     * @param task 子任务
     */
    fun runAndWait(name: String, task: BattleCapture) {
        val stateAction = StateAction(task, 1)
        // The child's stop is linked to the scope, and the registration is closed once
        // runChildTask returns normally.
        val registration = taskRunScope.registerChildStop(stateAction)
        val ref = AtomicReference<Marker>()
        runChildTask(name, TaskDispatcher2(ref, 11, task))
        registration.close()
        ref.get()
    }

    /**
     * 在当前任务链中启动一个子线程执行 [runnable] 并等待其结束，子任务异常会被重新抛出。
     *
     * @param name     子任务操作名称（用于日志）
     * @param runnable 子任务体
     * @throws IllegalStateException 当前线程不属于可用的任务链时
     * @throws RuntimeException 当子任务内部抛出异常时
     */
    fun runChildTask(name: String, runnable: Runnable) {
        // The child's TimerTask stores any throwable here, and the value is read after the join.
        val failure = AtomicReference<Throwable>()
        val executor = Thread(
            TimerTask(taskRunScope, failure, name, runnable),
            "assistant-task-child"
        )
        val lane = getLane()
        val labelSuffix = AccountFightSupport.operationLabel(name)
        val callingThread = Thread.currentThread()
        // The whole block holds SharedState.lock, so checking the lane, checking chain membership
        // and inserting the pending entry happen as one step for other threads using the same
        // lock.
        val active = synchronized(SharedState.lock) {
            val state = SharedState.cache[AccountFightSupport.laneKey(lane)]
            // The lane must have a cached state that is running; otherwise the request is logged
            // and rejected.
            if (state == null || !state.running) {
                SharedState.defaultMode.info(
                    "task.child",
                    "rejected",
                    "未取得通道 operation=$labelSuffix"
                )
                throw IllegalStateException("账号任务子线程未取得执行通道")
            }
            // The caller must be the lane's worker thread, a started daemon thread, or itself a
            // pending child, which is what allows children to nest.
            if (callingThread != state.workerThread && !state.seen.contains(callingThread) && !state.pendingByKey.containsKey(
                    callingThread
                )
            ) {
                SharedState.defaultMode.info(
                    "task.child",
                    "rejected",
                    "不属于任务链 lane=${state.id} operation=$labelSuffix"
                )
                throw IllegalStateException("账号任务子线程不属于当前任务链")
            }
            AccountFightSupport.waitForLane(state, labelSuffix)
            if (state.pendingByKey.containsKey(executor)) {
                throw IllegalStateException("账号任务子线程重复启动")
            }
            // Keying the executor to its parent thread forms the parent chain that the depth count
            // walks.
            state.pendingByKey[executor] = ThreadTag(callingThread, labelSuffix)
            val d = SharedState.defaultMode
            // 沿父线程链统计嵌套深度
            var depth = 1
            var cursor: Thread? = callingThread
            while (cursor != null) {
                val tag = state.pendingByKey[cursor] ?: break
                depth++
                cursor = tag.thread
            }
            d.info(
                "task.child",
                "started",
                "lane=${state.id} operation=$labelSuffix depth=$depth"
            )
            state
        }
        try {
            executor.start()
        } catch (startEx: RuntimeException) {
            // On a failed start the pending entry is removed and waiters on the lock are woken, so
            // nobody waits for a thread that never ran.
            synchronized(SharedState.lock) {
                active.pendingByKey.remove(executor)
                (SharedState.lock as Object).notifyAll()
            }
            SharedState.defaultMode.error("task.child", "账号任务子线程启动失败", startEx)
            throw startEx
        }
        try {
            AccountFightSupport.joinChildThread(getLane(), executor, name)
        } catch (e: InterruptedException) {
            // An interrupted join restores the flag and goes straight on to check for a stored
            // failure.
            Thread.currentThread().interrupt()
        }
        val ex = failure.get()
        if (ex != null) {
            RunOutcome.logInfo(
                "task.child",
                "child-failed",
                "operation=" + name + " error=" + ex.javaClass.simpleName
            )
            // RuntimeExceptions are rethrown unchanged; any other throwable is wrapped in a
            // RuntimeException.
            if (ex is RuntimeException) {
                throw ex
            }
            throw RuntimeException(ex)
        }
    }

    /**
     * 获取（或延迟创建）当前账号的任务车道。
     */
    fun getLane(): TaskCallbackAdapter {
        var cached = lane
        if (cached == null) {
            cached = TaskCallbackAdapter(this, 0)
            lane = cached
        }
        return cached
    }

    /**
     * 发送一条请求，[extra] 为 null 时按空串发送。
     */
    fun requestUnpack(
        api: Int,
        action: Int,
        target: Int,
        v1: Int,
        v2: Int,
        v3: Int,
        extra: String?
    ): UnpackBean? {
        val client = getRequestApi()
        // The last two string arguments are always empty here.
        return client.sendRequest(api, action, target, v1, v2, v3, extra ?: "", "", "")
    }

    /**
     * 记录停止原因（尚无停止原因时才写入），随后持久化当前账号。
     */
    fun persistSession() {

        // Locking StopReasonStore.INSTANCE makes the check and the record one step for other code
        // that locks the same object.
        synchronized(StopReasonStore.INSTANCE) {
            val trimmed = lastMessage?.trim() ?: ""
            if (trimmed.isNotEmpty()) {
                val existing = StopReasonStore.findState(userData)
                // The existing reason comes from the found state's primarySlot, falling back to
                // the userReason in stateByUser; a new reason is written only when both are null,
                // so the first reason wins.
                val existingReason = existing?.primarySlot?.get() ?: (StopReasonStore.stateByUser[userData] as State?)?.userReason
                if (existingReason == null) {
                    StopReasonStore.recordStopReason(userData, trimmed)
                }
            }
        }
        // Persisting happens outside the lock, whether or not a reason was recorded.
        channels.persist(userData)
    }

    /**
     * 请求地图信息。
     *
     * @param mapId 地图 ID
     * @return UnpackBean 地图数据，响应为 null 时返回空 UnpackBean
     */
    fun getMapInfo(mapId: Int): UnpackBean {
        val result = getRequestApi().fetchMapInfo(mapId)
        // A null response is logged and replaced by an empty UnpackBean, so callers never receive
        // null.
        if (result == null) {
            RunOutcome.logWarn("task.request", "null-response", "传送 mapId:$mapId 返回 null，按空响应收口")
            return UnpackBean()
        }
        return result
    }

    /**
     * 从 tabInfo 中匹配标题和物品名，自动执行领取流程。
     *
     * @param tabTitle tab 标题
     * @param flag     请求参数
     * @param itemName 物品名称过滤（仅领取包含此名称的物品）
     */
    fun collectTabItems(tabTitle: String, flag: Int, itemName: String) {
        val api = getRequestApi()
        val bean = api.sendRequest(1484, flag, 4, 0, 0, 0, "", "", "")
        try {
            val tabInfo = bean.tabInfo
            // A response without tabInfo or tabList ends the collection quietly.
            val tabList = tabInfo?.tabList ?: return
            for (tabItem in tabList) {
                if (tabItem.title != tabTitle) {
                    continue
                }
                val operateList = tabItem.operateList ?: continue
                for (innerOperate in operateList) {
                    val textList = innerOperate.stringList ?: continue
                    for (entry in textList) {
                        // Each entry must be a String containing itemName, and the user's isStatus
                        // must still be true; this is checked again for every entry.
                        if (entry !is String || !entry.contains(
                                itemName,
                                false
                            ) || !userData.isStatus
                        ) {
                            continue
                        }
                        // The total comes from the leading integer of textList[1], and textList[0]
                        // decides keepSelected by whether it contains "绑".
                        val totalAmount = RunOutcome.parseLeadingInt(textList[1] as String)
                        var quantityLeft = totalAmount
                        while (quantityLeft > 0) {
                            val operateBean = innerOperate.operate[0] as TabInfo.ListText
                            // Quantities go out in batches of at most 10; for a total of 23 the
                            // batches are 10, 10 and 3, after which quantityLeft is set to 0.
                            val batchQty = Math.min(quantityLeft, 10)
                            val keepSelected = (textList[0] as String).contains("绑", false)
                            val bean1 = api.operate(
                                operateBean.id,
                                operateBean.otherId,
                                batchQty.toString(),
                                keepSelected
                            )
                            val messgae = bean1?.message
                            if (messgae != null) {
                                sendMessage(messgae)
                                // When the reply passes the supply check, runAutoCopy runs and the
                                // whole collection stops.
                                if (FightSupply.checkFightSupplyMessage(messgae)) {
                                    runAutoCopy()
                                    return
                                }
                            }
                            quantityLeft = if (batchQty == 10) quantityLeft - 10 else 0
                            // Pauses five seconds with progress between batches.
                            waitWithProgress(5, true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including failed casts or index lookups, ends the collection with a
            // highlighted message, which also updates lastMessage.
            sendHighlightedMessage("童子取物失败，取消取物。")
        }
    }

    companion object {
        /**
         * 匹配 HTML font 标签（忽略大小写）的正则，用于停止原因文本清洗。
         */
        val FONT_TAG_PATTERN = Regex("</?font[^>]*>", RegexOption.IGNORE_CASE)

    }
}
