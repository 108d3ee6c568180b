/*
 * Turns a mode number into one of several ApiClient requests and pulls id/text pairs out of the
 * first tab of an UnpackBean. sendAmountCommand picks a request code by mode range and derives a
 * sub-code and an amount string from its inputs. collectTextItems keeps text entries that
 * ItemActionHelper answers with decision 4. collectOperateItems runs operate entries through
 * parseOperateItem. postTask submits a runnable to a task runner keyed by BankPanel's class name
 * and the given key.
 */
package app.task

import app.model.DrugCounts
import app.network.ApiClient
import app.resources.StringResources
import com.caltavik.xiyou.game.model.TabInfo
import com.caltavik.xiyou.game.model.UnpackBean

object TabListBuilder {
    @JvmStatic
    fun sendAmountCommand(api: ApiClient, itemId: Int, mode: Int, raw: String, rangeText: String, payload: String) {
        var specCode: Int
        var amount: String
        if (mode <= 5) {
            val decision = ItemActionHelper.requestItemDecision("", 5, mode)
            // Any decision other than 4 sends 0 in place of the decision value.
            api.request(2030, if (decision.decision == 4) decision.value else 0, itemId, 9, 0, 0, raw, "", "")
            return
        }
        if (mode <= 10) {
            specCode = mode + 356
            amount = ""
            api.request(1066, specCode, itemId, 0, 0, 0, amount, "", "")
            return
        }
        if (mode <= 15) {
            specCode = mode + 291
            // Both strings must be integer text, or toInt throws NumberFormatException; on equal
            // values rangeText is sent.
            val lower = raw.toInt()
            val upper = rangeText.toInt()
            amount = if (lower < upper) raw else rangeText
            api.request(4439, specCode, itemId, 0, 0, 0, amount, "", "")
            return
        }
        if (mode <= 20) {
            specCode = mode - 15
            // The round trip normalises text such as "007" to "7".
            amount = raw.toInt().toString()
            api.request(1520, itemId, specCode, 0, 0, 0, amount, "", "")
            return
        }
        // Only modes above 20 get here; mode 23 gives sub-code 3, and no item id is sent.
        specCode = mode - 20
        amount = payload.toInt().toString()
        api.request(1515, specCode, 0, 0, 0, 0, amount, "", "")
    }

    @JvmStatic
    fun postTask(key: String, task: Runnable) {
        OwnedTaskRunner.taskCount
        StringResources.taskRunner().submit(DrugCounts(BankPanel::class.java.name, key), task)
    }

    @JvmStatic
    fun collectTextItems(data: UnpackBean?): ArrayList<IndexedText> {
        val result = ArrayList<IndexedText>()
        // Only the first tab is read; a null bean, missing fields or an empty tab list give an
        // empty result.
        val texts = data?.tabInfo?.tabList?.takeIf { it.isNotEmpty() }?.get(0)?.listText ?: return result
        for (entry in texts) {
            val text = entry.text
            if (!text.isNullOrEmpty() && ItemActionHelper.requestItemDecision(text, 4, 0).decision == 4) {
                result.add(IndexedText(entry.id, entry.text))
            }
        }
        return result
    }

    @JvmStatic
    fun collectOperateItems(data: UnpackBean?): ArrayList<IndexedText> {
        val result = ArrayList<IndexedText>()
        val operateList = data?.tabInfo?.tabList?.takeIf { it.isNotEmpty() }?.get(0)?.operateList ?: return result
        // the last entry is not collected
        for (i in 0 until operateList.size - 1) {
            // Entries that fail to parse are skipped, and a list of size 0 or 1 yields nothing.
            val parsed = parseOperateItem(operateList[i]) ?: continue
            result.add(parsed)
        }
        return result
    }

    @JvmStatic
    fun parseOperateItem(state: TabInfo.OperateList?): IndexedText? {
        // The result pairs the first operate element's id with the first stringList string.
        if (state?.operate.isNullOrEmpty() || state?.operate?.get(0) !is TabInfo.ListText) {
            return null
        }
        if (state.stringList?.isNotEmpty() != true || state.stringList?.get(0) !is String) {
            return null
        }
        val source = state.operate[0] as TabInfo.ListText
        val name = state.stringList[0] as String
        return IndexedText(source.id, name)
    }
}
