/*
 * Pages through a tabbed list returned by ApiClient and turns its rows into entries. fetchAllPages
 * asks for the first page by act and tab. Each later page is requested with the sendData carried
 * by the page's "更多" row. Rows from every page are gathered into one list, and each round is
 * logged. Repeated pages are detected by a signature built from the ids of actionable rows. The
 * other helpers read a row's first string, check for actionable rows, build Items with quantities,
 * and build short row summaries for the logs. The object holds no state between calls.
 */
package app.task

import app.fairy.Item
import app.fight.BurdenHelper
import app.model.DrugCounts
import app.net.ApiClient
import app.protocol.parse.StateSnapshot
import app.res.StringResources
import app.security.CacheHolder
import app.security.SecurityHelper
import com.caltavik.xiyou.game.model.TabInfo
import com.caltavik.xiyou.game.model.UnpackBean
import text.StringUtils
import util.CollectionUtils
import java.util.regex.Pattern

object RowPager {
    @JvmStatic
    fun getOperateListAt(tab: Int, bean: UnpackBean?): ArrayList<TabInfo.OperateList>? {
        if (bean == null || bean.tabInfo == null || bean.tabInfo.tabList == null) return null
        if (tab >= bean.tabInfo.tabList.size) return null
        return bean.tabInfo.tabList[tab].operateList
    }

    @JvmStatic
    fun hasMoreRow(rows: ArrayList<TabInfo.OperateList>?, rowFilter: List<String>?): Boolean {
        if (rows == null) return false
        for (operateList in rows) {
            val name = getFirstString(operateList)
            if (name == null || rowFilter!!.contains(name)) continue
            if (operateList.operate != null && !operateList.operate.isEmpty() && operateList.operate[0] is TabInfo.ListText) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun getFirstString(operateList: TabInfo.OperateList?): String? {
        // Only the first element is considered, and only when it is a String. Any other type gives
        // null.
        return if (operateList != null && operateList.stringList != null && !operateList.stringList.isEmpty()) {
            if (operateList.stringList[0] is String) operateList.stringList[0] as String else null
        } else null
    }

    /**
     * 逐页拉取一个标签页的全部行。
     *
     * - 当前标签没有未过滤的可操作条目时，改用其它含此类条目的标签，否则退回第 0 个标签。
     * - 每轮的行数、"更多"行的位置及其 sendData 写入诊断日志。
     * - 停止条件：没有"更多"行、"更多"行缺 sendData、sendData 的 act 与本次不一致、
     *   轮次到顶，或同一页签名再次出现。
     */
    @JvmStatic
    fun fetchAllPages(client: ApiClient, act: Int, tab: Int, rowFilter: List<String>, maxRounds: Int, logTag: String?): ListResult {
        val rows = ArrayList<TabInfo.OperateList>()
        val seen = HashSet<String>()
        var sendData: StateSnapshot? = null
        var firstSignature: String? = null
        var firstRowCount = 0
        var lastRowCount = 0
        var round = 0

        while (true) {
            val bean = if (sendData == null) {
                // The first request sends tab + 1 with zeroed remaining fields. Later requests
                // replay the six sendData fields from the previous page's "更多" row.
                client.request(act, tab + 1, 0, 0, 0, 0, "", "", "")
            } else {
                client.request(sendData.typeId, sendData.subType, sendData.count,
                    sendData.flags, sendData.offset, sendData.size, "", "", "")
            }
            var pageRows = getOperateListAt(tab, bean)
            // If the requested tab has no actionable rows, the first other tab that does is used.
            // Otherwise tab 0 is used when it has rows, or when nothing was found at all.
            if (!hasMoreRow(pageRows, rowFilter)) {
                var foundOther = false
                val tabList = bean.tabInfo?.tabList
                if (tabList != null) {
                    for (t in tabList.indices) {
                        if (t == tab) continue
                        val other = getOperateListAt(t, bean)
                        if (hasMoreRow(other, rowFilter)) {
                            pageRows = other
                            foundOther = true
                            break
                        }
                    }
                }
                if (!foundOther) {
                    val firstTab = getOperateListAt(0, bean)
                    if ((firstTab != null && !firstTab.isEmpty()) || pageRows == null) {
                        pageRows = firstTab
                    }
                }
            }
            if (pageRows == null) {
                // No usable rows: the server message is returned, or a default retry text if it is
                // empty, along with the rows gathered so far and a true flag.
                return ListResult(if (bean.message != null && bean.message.length > 0) bean.message else "加载失败，请重试", rows, true)
            }

            // The ids of actionable, unfiltered rows joined with commas. For example, ids 7 and 9
            // give "7,9,". A page with none gives an empty string.
            val signature = buildString {
                for (ol in pageRows) {
                    val id = getFirstString(ol)
                    if (id == null || rowFilter.contains(id)) continue
                    if (ol.operate != null && !ol.operate.isEmpty() && ol.operate[0] is TabInfo.ListText) {
                        append((ol.operate[0] as TabInfo.ListText).id).append(',')
                    }
                }
            }

            val navCache = CacheHolder.cache
            SecurityHelper.audit(logTag, ("page act=" + act + " tab=" + tab + " round=" + round
                + " rows=" + pageRows.size
                + " tabRows=" + (if (bean.tabInfo != null && bean.tabInfo.tabList != null) CollectionUtils.joinToString(bean.tabInfo.tabList, null, "[", "]", LabelFormatter(9), 25).toString() else "none")
                + " morePos=" + buildString {
                    for (mi in pageRows.indices) {
                        val mid = getFirstString(pageRows[mi])
                        if (mid == null || !StringUtils.startsWith(mid, "更多", false)) continue
                        if (this.length > 0) append('/')
                        append(mi)
                    }
                }.ifEmpty { "none" }
                + " more=" + buildString {
                    for (mi in pageRows.indices) {
                        val mid = getFirstString(pageRows[mi])
                        if (mid == null || !StringUtils.startsWith(mid, "更多", false)) continue
                        append(
                            if (pageRows[mi].operate == null || pageRows[mi].operate.isEmpty() || pageRows[mi].operate[0] !is TabInfo.ListText) {
                                "malformed"
                            } else {
                                val sd = (pageRows[mi].operate[0] as TabInfo.ListText).sendData
                                if (sd == null) "nosend"
                                else "a=" + sd.typeId + ",b=" + sd.subType + ",c=" + sd.count + ",d=" + sd.flags + ",e=" + sd.offset + ",f=" + sd.size
                            }
                        )
                        break
                    }
                }.ifEmpty { "none" })
            )
            val navCache2 = CacheHolder.cache
            SecurityHelper.logDebug(logTag, "rows act=" + act + " tab=" + tab + " round=" + round + " names=" + describeRows(pageRows))

            // A signature seen before ends the loop. It counts as a wrap only from round 2 onward,
            // when the signature matches the first page and the last page had fewer rows than the
            // first. A wrap returns false, and any other repeat returns true.
            if (!seen.add(signature)) {
                // 同一页签名再次出现：多轮后回到首页且行数变少时视为回卷
                val wrapped = round >= 2 && signature == firstSignature && lastRowCount < firstRowCount
                SecurityHelper.audit(logTag, "page-cycle act=" + act + " tab=" + tab + " round=" + round + " wrapped=" + wrapped + " 页重复出现，停止续拉")
                return ListResult(null, rows, !wrapped)
            }
            // firstRowCount is set only on the first page, because a later page with the same
            // signature has already returned at the check above.
            firstSignature = firstSignature ?: signature
            if (firstSignature == signature) {
                firstRowCount = pageRows.size
            }
            lastRowCount = pageRows.size
            // All of the page's rows are kept, including filtered rows and the "更多" row itself.
            rows.addAll(pageRows)

            var nextBtn: TabInfo.OperateList? = null
            for (ol in pageRows) {
                val id = getFirstString(ol)
                if (id != null && StringUtils.startsWith(id, "更多", false)) {
                    nextBtn = ol
                    break
                }
            }
            // No "更多" row means the natural end, returned with a false flag.
            if (nextBtn == null) return ListResult(null, rows, false)

            sendData = if (nextBtn.operate != null && !nextBtn.operate.isEmpty() && nextBtn.operate[0] is TabInfo.ListText) {
                (nextBtn.operate[0] as TabInfo.ListText).sendData
            } else {
                null
            }
            if (sendData == null) {
                val malCache = CacheHolder.cache
                SecurityHelper.audit(logTag, "more-malformed act=" + act + " tab=" + tab + " round=" + round + " 更多行缺 sendData，停止续拉")
                return ListResult(null, rows, true)
            }
            // A "更多" row that points to a different act is not followed.
            if (sendData.typeId != act) {
                val mismatchCache = CacheHolder.cache
                SecurityHelper.audit(logTag, "more-act-mismatch act=" + act + " tab=" + tab + " round=" + round + " sendAct=" + sendData.typeId + " 停止续拉")
                return ListResult(null, rows, true)
            }
            // Example: with maxRounds 3, pages are fetched in rounds 0, 1 and 2, then the loop
            // returns with a true flag. A maxRounds of 1 fetches only one page.
            round++
            if (round >= maxRounds) {
                val capCache = CacheHolder.cache
                SecurityHelper.audit(logTag, "rounds-capped act=" + act + " tab=" + tab + " max=" + maxRounds + " 到顶停止续拉")
                return ListResult(null, rows, true)
            }
        }
    }

    @JvmStatic
    fun runLoggedTask(name: String, task: Runnable) {
        // The task is submitted with a DrugCounts tag made from GoodsManager's class name and the
        // given name.
        StringResources.taskRunner().submit(DrugCounts(GoodsManager::class.java.name, name), task)
    }

    @JvmStatic
    fun isValidTabIndex(tab: Int): Boolean {
        // Only tabs 0 to 4 are accepted.
        return tab >= 0 && tab <= 4
    }

    @JvmStatic
    fun buildRowEntries(rows: ArrayList<TabInfo.OperateList>?, rowFilter: List<String>): ArrayList<Item> {
        val entries = ArrayList<Item>()
        for (row in rows!!) {
            val name = getFirstString(row)
            if (name == null || rowFilter.contains(name)) continue
            if (row.operate != null && !row.operate.isEmpty() && row.operate[0] is TabInfo.ListText) {
                val quantity = if (row.stringList.size > 1) {
                    val raw = if (row.stringList[1] == null) "" else row.stringList[1].toString()
                    val digits = Pattern.compile("[^0-9]").matcher(raw).replaceAll("")
                    val trimmed = StringUtils.trim(digits).toString().toString()
                    if (trimmed.isEmpty()) 0 else Integer.parseInt(trimmed)
                } else {
                    1
                }
                entries.add(Item(name, (row.operate[0] as TabInfo.ListText).id, quantity))
            }
        }
        return entries
    }

    @JvmStatic
    fun findFirstOperateKey(rows: ArrayList<TabInfo.OperateList>?): DrugCounts? {
        // rows must be non-null. Returns the first row whose first string parses as a burden, or
        // null if none does.
        for (row in rows!!) {
            val key = BurdenHelper.parseBurden(getFirstString(row)) ?: continue
            return key
        }
        return null
    }

    @JvmStatic
    fun describeRows(rows: ArrayList<TabInfo.OperateList>?): String {
        val sb = StringBuilder()
        val limit = Math.min(rows!!.size, 12)
        for (i in 0..<limit) {
            if (i > 0) sb.append('|')
            sb.append(getFirstString(rows[i]) ?: "?")
        }
        if (rows.size > limit) sb.append("|…共").append(rows.size)
        return sb.toString()
    }
}
