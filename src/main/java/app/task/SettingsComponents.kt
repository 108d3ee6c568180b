/*
 * Turns a game account's pet skill pages into titled choice lists and per-skill records, and works
 * out which action to send for each choice. Companion helpers fetch pages through ApiClient, pick
 * fields out of text lines by keyword or position, and cache the fetched tabs on the user for
 * 1800000 ms (30 minutes). Instance methods turn tab lines into ActionChoice or Label2 keys and
 * record the matching StateSnapshot in identity-keyed synchronized maps. Later lookups therefore
 * only find an entry through the very object instance handed out earlier. requestSkillData queues
 * work on the executor only when a current user exists, and post hands runnables to the sink's
 * handler.
 */
package app.task

import app.bridge.HandlerHolder
import app.bridge.HomeActions
import app.cache.UserCache
import app.dialog.SessionController
import app.fairy.ActionChoice
import app.fairy.Label2
import app.fairy.SimpleRecord
import app.fairy.TitledList
import app.game.util.GameNetworkUtils
import app.net.ApiClient
import app.protocol.parse.PacketParser2
import app.protocol.parse.StateSnapshot
import app.security.SecurityHelper
import app.transport.AccountBridge
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.game.model.InfoItem
import com.caltavik.xiyou.game.model.TabInfo
import com.caltavik.xiyou.game.model.UnpackBean
import com.caltavik.xiyou.game.model.UserStatus
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executor

/**
 * The gateways and worker passed in are wrapped here and are not kept directly; session supplies
 * the current user and sink supplies the handler used by post.
 */
class SettingsComponents(
    gateways: AccountBridge,
    @JvmField val session: HomeActions,
    worker: Executor,
    @JvmField val sink: HandlerHolder
) : SkillDataSource {
    @JvmField val gateway = SkillGateway(gateways)
    @JvmField val executor = WorkerExecutor(worker, 0)

    /**
     * Keyed by object identity, so two equal-looking choices are separate keys; toSkillLine fills
     * it and resolveSkillId reads it.
     */
    @JvmField val sendDataMap: MutableMap<ActionChoice, StateSnapshot> = Collections.synchronizedMap(IdentityHashMap<ActionChoice, StateSnapshot>())
    @JvmField val orderedMap: MutableMap<Any, Any> = Collections.synchronizedMap(LinkedHashMap<Any, Any>())
    /**
     * Filled by toOperateKey, by identity of the Label2 instance it returns, and only for actions
     * whose typeId is non-zero.
     */
    @JvmField val operateActionMap: MutableMap<Label2, StateSnapshot> = Collections.synchronizedMap(IdentityHashMap<Label2, StateSnapshot>())

    companion object {
        // Operate entries whose first string is one of these are skipped when mergePetBeans reads
        // the list page.
        @JvmField val ignoredNames: Set<String> = setOf("快速吃药", "更多", "仙宠说明")
        @JvmField val tabIndices = intArrayOf(1, 4)

        // Example: name "X" with busy=true gives "仙宠：X（出战）", and with busy=false gives "仙宠：X". A
        // name that already contains "出战" never gets the suffix.
        @JvmStatic fun formatPetName(name: String, busy: Boolean): String {
            val base = if (name.contains("仙宠")) name else "仙宠：$name"
            return if (!busy || name.contains("出战")) base else "$base（出战）"
        }
        // An id of 0 counts as empty whatever the text is; null text with a non-zero id is not
        // empty. Any text ending in "无" after an ASCII or full-width colon matches.
        @JvmStatic fun isPetEmptyLabel(id: Int, text: String?): Boolean {
            if (id == 0) return true
            val trimmed = text?.trim() ?: return false
            return trimmed == "仙宠:无" || trimmed == "仙宠：无" || trimmed.endsWith(":无") || trimmed.endsWith("：无")
        }
        // Null or blank input is false. Beyond the two exact labels, any trimmed text that starts
        // with "仙宠技能" and contains "学习" is accepted.
        @JvmStatic fun isStudySkillLabel(label: String?): Boolean {
            val text = label?.trim().orEmpty()
            if (text.isEmpty() || !text.contains("学习")) return false
            return text == "学习技能" || text == "仙宠技能学习" || (text.startsWith("仙宠技能") && text.contains("学习"))
        }
        // Any Throwable is logged and turned into null, so callers looping over several action ids
        // keep going.
        @JvmStatic fun fetchSkillTab(api: ApiClient, actionId: Int): TabInfo? {
            try {
                return api.request(actionId, 0, 0, 0, 0, 0, "", "", "").tabInfo
            } catch (e: Throwable) {
                SecurityHelper.logError("character.skill", "技能页读取失败 act=$actionId", e)
                return null
            }
        }
        // For each tab list, list texts come first and then operate strings, in page order. Blank
        // and non-String entries are dropped, and a null tab gives an empty list.
        @JvmStatic fun collectTabTexts(tab: TabInfo?): ArrayList<String> {
            val out = ArrayList<String>()
            for (tabList in (tab?.tabList ?: emptyList())) {
                for (text in tabList.listText) {
                    if (StatusTextUtils.isNotBlank(text.text)) text.text?.let { out.add(it) }
                }
                for (operate in tabList.operateList) {
                    for (s in operate.stringList) {
                        if (s is String && StatusTextUtils.isNotBlank(s)) out.add(s)
                    }
                }
            }
            return out
        }
        // This is a plain substring test, so a keyword anywhere in a longer message counts. Null
        // is treated as empty and returns false.
        @JvmStatic fun isSkillErrorMessage(msg: String?): Boolean {
            val text = msg ?: ""
            return text.contains("不足") ||
                text.contains("没有") ||
                text.contains("不存在") ||
                text.contains("数量错误") ||
                text.contains("失败") ||
                text.contains("不能") ||
                text.contains("无法") ||
                text.contains("不可") ||
                text.contains("未学会") ||
                text.contains("先设置") ||
                text.contains("请先")
        }
        // The cache path returns only if out is non-empty afterwards. If every cached tab yields
        // no section, the method falls through to a fresh fetch.
        @JvmStatic fun loadPetDetails(settings: SettingsComponents, api: ApiClient, user: UserData, out: ArrayList<TitledList>, allowCache: Boolean) {
            if (allowCache) {
                // Because of type erasure, the cast only checks that the value is a List, not that
                // its elements are TabInfo.
                val cached = UserCache.getCached(user, "character.skillTabs") as? List<TabInfo>
                if (!cached.isNullOrEmpty()) {
                    SecurityHelper.logDebug("character.cache", "loadPetDetail reuse skillTabs count=" + cached.size)
                    for (tab in cached) {
                        val detail = settings.buildPetSection(tab)
                        if (detail != null) out.add(detail)
                    }
                    if (out.isNotEmpty()) return
                }
            }

            val tabs = ArrayList<TabInfo>()
            // The three pages are fetched in this order; a page that fails is left out and the
            // rest are still tried.
            for (actionId in intArrayOf(1382, 1396, 1397)) {
                val tab = fetchSkillTab(api, actionId)
                if (tab != null) {
                    tabs.add(tab)
                    val detail = settings.buildPetSection(tab)
                    if (detail != null) out.add(detail)
                }
            }
            // Only tabs that actually came back are cached, as a copy. When all three fail nothing
            // is stored, so the next call fetches again.
            if (tabs.isNotEmpty()) UserCache.putCached(user, "character.skillTabs", ArrayList(tabs), 1800000L)
        }
        // Candidate ids come first from status.skillId and then from skill-text info items. The
        // used set removes repeats while keeping first-seen order.
        @JvmStatic fun addPetSkillDetails(settings: SettingsComponents, api: ApiClient, out: ArrayList<SimpleRecord>, status: UserStatus, petId: Int) {
            val ids = ArrayList<Int>()
            val used = HashSet<Int>()
            for (value in status.skillId ?: emptyList()) {
                // Entries that are not Numbers become 0 and are then dropped.
                val id = (value as? Number)?.toInt() ?: 0
                if (id != 0 && used.add(id)) ids.add(id)
            }
            for (item in status.infoItems ?: emptyList()) {
                if (item !is InfoItem) continue
                val text = item.name ?: continue
                if (!PacketParser2.isSkillText(text)) continue
                val action = item.operateAction
                // count wins when it is non-zero; otherwise subType is used only for typeId 1106,
                // the action addSkillDetail sends. Example: count=0, typeId=1106, subType=7 gives
                // 7.
                val id = when {
                    action == null -> 0
                    action.count != 0 -> action.count
                    action.typeId == 1106 -> action.subType
                    else -> 0
                }
                if (id != 0 && used.add(id)) ids.add(id)
            }

            // Names are paired with ids by position at the loop further down, so ids[0] gets the
            // first skill-text name wherever that id came from.
            val detailNames = ArrayList<String>()
            for (item in status.infoItems ?: emptyList()) {
                if (item is InfoItem && StatusTextUtils.isNotBlank(item.name) && PacketParser2.isSkillText(item.name)) {
                    detailNames.add(item.name)
                }
            }

            if (ids.isEmpty()) {
                // No known skill ids: probe slots one by one until a slot yields nothing
                for (candidateId in 1..8) {
                    val before = out.size
                    // skipInvalid=true makes an empty answer add no record, and that is what the
                    // size check below detects. At most 8 slots are tried.
                    addSkillDetail(api, out, petId, candidateId, "", true)
                    if (out.size == before) break
                }
                // Diagnostic only: up to 12 names, each cut to 24 characters, with the whole list
                // capped at 400 characters.
                if (out.isEmpty()) {
                    SecurityHelper.logDebug(
                        "character.pet",
                        "addPetSkillDetails empty skillIds petId=" + petId + " infoNames=" +
                            ArrayList<String>().apply {
                                for (item in status.infoItems ?: emptyList()) {
                                    if (item !is InfoItem) continue
                                    val name = item.name ?: ""
                                    if (name.isEmpty()) continue
                                    add(name.take(24))
                                    if (size >= 12) break
                                }
                            }.joinToString("|").take(400)
                    )
                    return
                }
                SecurityHelper.logInfo("character.pet", "probePetSkillSlots petId=" + petId + " slots=" + out.joinToString(",") { record -> record.id.toString() })
                return
            }

            for (index in ids.indices) {
                // skipInvalid=false, so every known id produces a record even when its request
                // failed.
                addSkillDetail(api, out, petId, ids[index], if (index < detailNames.size) detailNames[index] else "", false)
            }
            SecurityHelper.logDebug("character.pet", "addPetSkillDetails petId=" + petId + " skillIds=" + ids.joinToString(",") + " details=" + out.size)
        }
        @JvmStatic fun addSkillDetail(api: ApiClient, out: ArrayList<SimpleRecord>, petId: Int, skillId: Int, rawName: String?, skipInvalid: Boolean) {
            var bean: UnpackBean? = null
            // Failures are swallowed. If the first call throws there is no retry, and bean stays
            // null.
            try {
                bean = api.request(1106, petId, skillId, 0, 0, 0, "", "", "")
                // Retry once when the first answer has no tab
                if (bean!!.tabInfo == null) bean = api.request(1106, petId, skillId, 0, 0, 0, "", "", "")
            } catch (_: Throwable) {
            }
            val tab = bean?.tabInfo
            // In probe mode, a missing tab or a tab without a first list adds nothing. Otherwise a
            // record is still added with whatever fields could be found.
            if (skipInvalid && (tab == null || StatusTextUtils.findFirstTabList(tab) == null)) return

            var name = (rawName ?: "").trim()

            // Keeps the text after the first ASCII ')'; only if that gives no cut is the
            // full-width '）' tried. Example: "(3)火球" becomes "火球", while "火球(3)" stays unchanged
            // because ')' is the last character.
            val leftCut = name.indexOf(')')
            if (leftCut >= 0 && leftCut + 1 < name.length) {
                name = name.substring(leftCut + 1).trim()
            } else {
                val rightCut = name.indexOf('）')
                if (rightCut >= 0 && rightCut + 1 < name.length) name = name.substring(rightCut + 1).trim()
            }

            // The level is read from the raw name, not the cleaned one; the tab lines are used
            // only if this yields nothing.
            var level = StatusTextUtils.extractLevel(rawName)
            if (!StatusTextUtils.isNotBlank(name) && tab != null && StatusTextUtils.isNotBlank(tab.name)) name = tab.name

            var mastery = ""
            var mana = ""
            val list = StatusTextUtils.findFirstTabList(tab)
            if (list != null) {
                // For each field, the first matching line wins. Lines with "级" count for the level
                // unless they contain "升级".
                for (text in list.listText) {
                    val line = (text.text ?: "").trim()
                    if (!StatusTextUtils.isNotBlank(line)) continue
                    if (!StatusTextUtils.isNotBlank(level) && line.contains("级") && !line.contains("升级")) {
                        level = StatusTextUtils.extractLevel(line)
                    }
                    if (!StatusTextUtils.isNotBlank(mastery) && line.contains("熟练")) {
                        mastery = StatusTextUtils.stripPrefixes(line, "熟练度", "熟练", "")
                    }
                    if (!StatusTextUtils.isNotBlank(mana) && (line.contains("法力") || line.contains("耗蓝"))) {
                        mana = StatusTextUtils.stripPrefixes(line, "法力消耗", "法力", "耗蓝")
                    }
                }
                // When no keyword line matched, fixed positions are used instead: index 1 for
                // mastery and index 4 for mana, if the list is long enough.
                if (!StatusTextUtils.isNotBlank(mastery) && list.listText.size > 1) mastery = (list.listText[1].text ?: "").trim()
                if (!StatusTextUtils.isNotBlank(mana) && list.listText.size > 4) mana = (list.listText[4].text ?: "").trim()
            }
            out.add(SimpleRecord(skillId, name, level, mastery, mana))
        }
        // For each id, the first source wins: the list page, then infoBean, then bean's own pets.
        // The LinkedHashMap keeps that insertion order, and bean.petList is replaced only when
        // something was merged.
        @JvmStatic fun mergePetBeans(settings: SettingsComponents, bean: UnpackBean, infoBean: UnpackBean?, listBean: UnpackBean?) {
            val merged = LinkedHashMap<Int, UnpackBean.Pet>()

            listBean?.tabInfo?.tabList?.firstOrNull()?.operateList?.forEach { operate ->
                val name = operate.stringList.firstOrNull() as? String ?: return@forEach
                if (name in ignoredNames) return@forEach
                // The id comes from the first operate entry, and only when that entry is a
                // ListText; other entries are skipped.
                val id = (operate.operate.firstOrNull() as? TabInfo.ListText)?.id ?: return@forEach
                if (id != 0 && id !in merged) merged[id] = UnpackBean.Pet().also { pet ->
                    pet.id = id
                    pet.name = name
                }
            }

            infoBean?.petList?.forEach { pet -> if (pet.id != 0 && pet.id !in merged) merged[pet.id] = pet }
            bean.petList?.forEach { pet -> if (pet != null && pet.id != 0 && pet.id !in merged) merged[pet.id] = pet }
            if (merged.isNotEmpty()) bean.petList = ArrayList(merged.values)
        }
        // out collects diagnostic lines, labels gets one descriptive string per kept key, and
        // actions gets the key itself. used removes repeated labels, including across calls that
        // share it.
        @JvmStatic fun collectOperateLines(settings: SettingsComponents, out: ArrayList<String>, petId: Int, used: HashSet<String>,
                                           labels: ArrayList<String>, actions: ArrayList<Label2>, status: UserStatus?, tabName: String, petScoped: Boolean) {
            for (item in status?.infoItems ?: emptyList()) {
                if (item !is InfoItem) continue
                val itemName: String = item.name ?: ""
                val operateName: String = item.operateName ?: ""
                val action = item.operateAction
                val key = settings.toOperateKey(item)
                // Items without a key are dropped; they are only logged when they look
                // pet-related.
                if (key == null) {
                    val keywordMatch = itemName.contains("仙宠") ||
                        operateName.contains("查看") ||
                        operateName.contains("设置")
                    if (operateName.isNotEmpty() || GameNetworkUtils.isPetBusy(itemName) || keywordMatch) {
                        out.add(tabName + "/skipReg name=" + itemName + " op=" + operateName + " a=" + (action?.typeId ?: -1) + " b=" + (action?.subType ?: -1) + " c=" + (action?.count ?: -1))
                    }
                    continue
                }
                val label: String = key.text
                // A keyed action is kept when subType or count equals petId, or when both are 0.
                // Example: with petId=5, subType=5 is kept, while subType=3 with count=9 is
                // skipped.
                if (petScoped && petId != 0 && action != null) {
                    val matchB = action.subType == petId
                    val matchC = action.count == petId
                    val emptyPayload = action.subType == 0 && action.count == 0
                    if (!matchB && !matchC && !emptyPayload) {
                        out.add("$tabName/skipId label=$label want=$petId a=${action.typeId} b=${action.subType} c=${action.count}")
                        continue
                    }
                }
                // Only the first occurrence of a label is kept. toOperateKey has already stored
                // the action for the discarded duplicate key as well.
                if (used.add(label)) {
                    labels.add("$tabName:$label:a=${action?.typeId ?: 0}:b=${action?.subType ?: 0}:c=${action?.count ?: 0}")
                    actions.add(key)
                } else {
                    out.add("$tabName/dup $label")
                }
            }
        }
        // Checks run in order: a null bean stops; then a non-blank message either stops (error
        // keywords) or is sent; then any tab text stops; anything else stops with the generic
        // text.
        @JvmStatic fun handleConfirmResult(user: UserData, bean: UnpackBean?, controller: SessionController) {
            if (bean == null) {
                controller.reportStopReason("服务器未返回技能确认结果，本次状态无法确认。")
                return
            }
            val msg = bean.message
            SecurityHelper.logDebug("character.skill",
                "confirmResult msg=" + (msg ?: "") + " hasTab=" + (bean.tabInfo != null) +
                    " tab=" + collectTabTexts(bean.tabInfo).joinToString("|").take(200))
            if (StatusTextUtils.isNotBlank(msg)) {
                if (isSkillErrorMessage(msg)) {
                    controller.reportStopReason(msg)
                } else {
                    // Only a message that is not an error clears the user's transient cache before
                    // it is passed on.
                    UserCache.clearTransient(user)
                    controller.sendMessage(msg)
                }
                return
            }
            val tab = bean.tabInfo
            if (tab != null) {
                val tabLines = collectTabTexts(tab)
                // Tab lines are joined with a full-width bar; when there are none, the first tab
                // text is used instead.
                val text = if (tabLines.isNotEmpty()) tabLines.joinToString("｜") else StatusTextUtils.firstTabText(bean.tabInfo)
                controller.reportStopReason(if (text.isNotEmpty()) text else "技能确认未完成，服务器仍返回页签。")
                return
            }

            controller.reportStopReason("服务器未返回技能确认结果，本次状态无法确认。")
        }
    }

    /**
     * With no current user, onNoUser runs at once on the calling thread with payload and nothing
     * is queued.
     */
    fun requestSkillData(payload: Any?, status: String, onNoUser: B3.k_2, transform: B3.k_2, onComplete: B3.p_2) {
        val user = session.currentUser
        if (user == null) {
            onNoUser.A(payload)
            return
        }
        executor.execute(AsyncCallTask(transform, user, status, this, onComplete, payload))
    }

    /**
     * Even with a delay of 0, the runnable runs later on the handler's thread, never inline.
     */
    fun post(runnable: Runnable) { sink.handler.postDelayed(runnable, 0L) }

    /**
     * For sendData typeId 1397 or 1392, the first "学习" in a label without "升级" is replaced, so
     * "学习火球" becomes "升级火球".
     */
    fun toSkillLine(text: TabInfo.ListText): ActionChoice {
        val sendData = text.sendData
        val study = sendData != null && (sendData.typeId == 1397 || sendData.typeId == 1392)
        var label = text.text ?: ""
        if (study && label.contains("学习") && !label.contains("升级")) {
            val idx = label.indexOf("学习")
            if (idx >= 0) label = label.replaceRange(idx, idx + 2, "升级").toString()
        }
        val choice = ActionChoice(text.id, label)
        if (sendData != null) sendDataMap[choice] = sendData
        return choice
    }

    /**
     * Lines are ignored until a "仙宠技能" header is found, unless the tab name already contains one.
     * The method returns null when there is no first list or no header. Lines containing "金砖" are
     * dropped.
     */
    fun buildPetSection(tab: TabInfo?): TitledList? {
        val first = StatusTextUtils.findFirstTabList(tab) ?: return null
        val fallbackTitle = tab?.name ?: ""
        var title = if (fallbackTitle.contains("仙宠技能")) fallbackTitle else ""
        var ready = fallbackTitle.contains("仙宠技能")
        val list = ArrayList<ActionChoice>()

        for (text in first.listText) {
            if (!StatusTextUtils.isNotBlank(text.text)) continue
            if (!ready) {
                if (text.text.contains("仙宠技能")) {
                    title = text.text
                    ready = true
                }
                continue
            }
            if (text.text.contains("金砖")) continue
            // While the title is still the tab name and no items exist, a header line replaces the
            // title instead of becoming an item.
            if (text.text.contains("仙宠技能") && list.isEmpty() && title == fallbackTitle) {
                title = text.text
                continue
            }
            list.add(toSkillLine(text))
        }

        if (!ready) return null
        SecurityHelper.logDebug("character.skill", "petSection lines=" + list.joinToString("|") { choice -> choice.label }.take(400))
        return TitledList(title, list)
    }

    /**
     * operateName is preferred over name when isPetBusy accepts it, and null is returned if
     * neither is accepted. Each call creates a new Label2, so the map gains a new entry on every
     * call.
     */
    fun toOperateKey(item: InfoItem) : Label2? {
        val name = when {
            GameNetworkUtils.isPetBusy(item.operateName) -> item.operateName
            GameNetworkUtils.isPetBusy(item.name) -> item.name
            else -> null
        } ?: return null
        val action = item.operateAction
        val key = Label2(name)
        if (action != null && action.typeId != 0) operateActionMap[key] = action
        return key
    }

    /**
     * A null choice gives 0. A non-zero subType from the stored snapshot wins, otherwise choice.id
     * is returned; the snapshot is only found for the exact instance toSkillLine returned.
     */
    fun resolveSkillId(choice: ActionChoice?): Int {
        if (choice == null) return 0
        val data = sendDataMap[choice]
        if (data != null && data.subType != 0) return data.subType
        return choice.id
    }
}
