/*
 * Pulls the operate rows out of the first tab of an unpacked response, then filters them or reads
 * single values from them. getOperateRows returns a mutable list. keepMatching and
 * removeNonMatching prune that list in place, judging each row by what ProxyAction.evaluate
 * returns for its first text, and getRowId and parseCount read one value from a row.
 */
package app.tab.rows

import com.caltavik.xiyou.game.model.TabInfo
import com.caltavik.xiyou.game.model.UnpackBean
import java.util.regex.Pattern

object TabRowUtils {

    @JvmStatic
    fun getOperateRows(bean: UnpackBean?): ArrayList<TabInfo.OperateList> {
        // Each missing level throws with its own message, so a caller can see which part of the
        // response was absent.
        if (bean == null) throw IllegalStateException("列表响应为空")
        val tabInfo = bean.tabInfo ?: throw IllegalStateException("tabInfo 缺失")
        val tabList = tabInfo.tabList ?: throw IllegalStateException("tabList 缺失")
        if (tabList.isEmpty()) throw IllegalStateException("tabList 为空")
        val tab = tabList[0] ?: throw IllegalStateException("tabList[0] 缺失")
        val operateList = tab.operateList ?: throw IllegalStateException("operateList 缺失")
        // The result is a new ArrayList, so the in-place filters below leave the bean's own list
        // untouched.
        return ArrayList(operateList)
    }

    /** Keeps only rows whose first text is non-empty and evaluates to 4 for type 4. */
    @JvmStatic
    fun keepMatching(list: ArrayList<TabInfo.OperateList>) {
        list.removeAll { row ->
            val text = row.firstText()
            text.isNullOrEmpty() || ProxyAction.evaluate(4, text) != 4
        }
    }

    /** Removes rows whose first text is empty or evaluates to 4 for [type]. */
    @JvmStatic
    fun removeNonMatching(type: Int, list: ArrayList<TabInfo.OperateList>) {
        list.removeAll { row ->
            val text = row.firstText()
            text.isNullOrEmpty() || ProxyAction.evaluate(type, text) == 4
        }
    }

    @JvmStatic
    fun getRowId(row: TabInfo.OperateList): Int {
        // A row with no operates, or whose first operate is not a ListText, gets id 0.
        if (row.operate.isNullOrEmpty()) return 0
        val listText = row.operate[0]
        return if (listText is TabInfo.ListText) listText.id else 0
    }

    /** Parses the count from a row's second text. */
    @JvmStatic
    fun parseCount(row: TabInfo.OperateList): Int {
        val stringList = row.stringList
        if (stringList == null || stringList.size <= 1) return 1 // Default to 1 if not specified

        // A present but null second entry gives 0, not the default of 1.
        val originalTextObj = stringList[1] ?: return 0
        val originalText = originalTextObj.toString()
        // For example, "x 12" becomes "12" and parses to 12; a digit run too long for Int, such as
        // "99999999999", fails to parse and yields 0.
        val onlyDigitsText = NON_DIGIT_REGEX.matcher(originalText).replaceAll("") // drop non-digit characters
        val text = onlyDigitsText.trim() // strip surrounding whitespace

        return if (text.isEmpty()) 0 else {
            try {
                text.toInt()
            } catch (ignored: NumberFormatException) {
                0
            }
        }
    }

    @JvmStatic
    @JvmName("getFirstText")
    fun TabInfo.OperateList?.firstText(): String? = this?.stringList?.takeIf { it.isNotEmpty() }?.get(0)?.toString()

    val NON_DIGIT_REGEX: Pattern = Pattern.compile("[^0-9]")
}
