/*
 * Loads the saved accounts once at construction, keeps them in an insertion-ordered map, and
 * writes a full snapshot back to storage after each change. The map is read and written only
 * through methods synchronized on this instance. checkAuthorization decides whether a task may
 * start, using the online auth outcome and a native lease, and tells the user why when it refuses.
 * loadSkills builds one account's skill groups, selections and cooked sets, and posts them as an
 * Index to the dispatcher's handler.
 */
package app.task

import android.os.Handler
import app.auth.ActionTask
import app.auth.OnlineAuthGuard
import app.bridge.AccountManager
import app.bridge.HandlerHolder
import app.bridge.ToastTask
import app.fairy.Group2
import app.fairy.Index
import app.fairy.NamedEntry
import app.json.UserDataCodec
import app.security.CacheHolder
import app.security.SecurityHelper
import auth.session.SessionStore
import com.caltavik.xiyou.MainActivity
import com.caltavik.xiyou.account.UserData
import com.caltavik.xiyou.account.config.SkillOption
import com.caltavik.xiyou.security.NativeGuard
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * 账号配置的存取与启动任务前的授权检查
 */
class AccountSkillStore(
    val storage: AccountStorage,
    val dispatcher: HandlerHolder,
    val config: ConfigConverter
) {
    val accounts = LinkedHashMap<String?, UserData?>()

    // 从私有存储读取并解析已保存的账号
    init {
        val loaded = LinkedHashMap<String?, UserData?>()
        val context = storage.context
        // Locks the AccountStorage class object, not this instance, so the read is serialized
        // against other code that synchronizes on that class.
        synchronized(AccountStorage::class.java) {
            if (context != null) {
                val bytes = SessionStore.loadAssistantAccounts(context.applicationContext)
                // Null or empty bytes leave the map empty.
                if (bytes != null && bytes.size != 0) {
                    try {
                        val decoded = UserDataCodec.decode(bytes)
                        if (decoded != null) {
                            loaded.clear()
                            // The decoded map replaces anything loaded so far. If decoding throws,
                            // the map stays empty and the zero-fill below still runs, because it
                            // sits outside the try.
                            loaded.putAll(decoded as Map<String?, UserData?>)
                        }
                    } catch (e: Throwable) {
                        // 解析失败时保持为空
                    }
                    // 用后清零原始数据
                    Arrays.fill(bytes, 0.toByte())
                }
            }
        }
        // Copied into the field after the class lock is released.
        accounts.putAll(loaded)
    }

    @Synchronized
    fun getAccount(accountId: String?): UserData? {
        return accounts.get(accountId)
    }

    @Synchronized
    fun copyAccounts(): LinkedHashMap<String?, UserData?> {
        // A shallow copy: callers can change the map freely, but the UserData objects are shared
        // with this store.
        return LinkedHashMap<String?, UserData?>(accounts)
    }

    @Synchronized
    fun putAccount(skill: UserData?, accountId: String?) {
        // A null id or null data is ignored and nothing is saved. Reusing an existing id replaces
        // its value but keeps its original position in the order.
        if (accountId == null || skill == null) return
        accounts.put(accountId, skill)
        // Storage receives a snapshot, so later changes to accounts do not reach the map it was
        // given.
        storage.saveSettings(LinkedHashMap<String?, UserData?>(accounts))
    }

    @Synchronized
    fun saveAccounts(userData: UserData?) {
        // Saves a snapshot of the whole current map, the same way putAccount does.
        storage.saveSettings(LinkedHashMap<String?, UserData?>(accounts))
    }

    /**
     * Outcome 0 with a lease, or outcome 2 with a lease (network grace), returns true. If
     * NativeGuard throws, it is treated as having no lease. For example, outcome 2 with no lease
     * audits "network", switches the tip to the network message and returns false. Outcome 1 posts
     * the guard's denial reason as a toast on the manager's handler instead of calling
     * showMessage. Any other outcome shows the default "checking" tip.
     */
    fun checkAuthorization(): Boolean {
        val manager: AccountManager = config.owner.target as AccountManager
        val resCode: Int = OnlineAuthGuard.authState.outcome
        var authorized = false
        try {
            authorized = NativeGuard.hasAuthLease()
        } catch (e: Throwable) {
        }
        var tip = "授权校验中，请稍后重试。"
        // 仅在持有授权租约时放行
        if (resCode == 0) {
            if (authorized) return true
            CacheHolder.cache
            SecurityHelper.audit("auth.task-start", "deny reason=no-lease outcome=$resCode")
        } else {
            if (resCode == 2 && authorized) {
                CacheHolder.cache
                SecurityHelper.audit("auth.task-start", "allow reason=network-grace-lease outcome=$resCode")
                return true
            }
            val reason: String = when (resCode) {
                1 -> "rejected"
                2 -> "network"
                else -> "checking"
            }
            CacheHolder.cache
            SecurityHelper.audit(
                "auth.task-start", "deny reason=" + reason + " outcome=" + resCode + " hasLease=" + authorized
            )
            if (resCode == 1) {
                val denial = OnlineAuthGuard.getDenialReason()
                val toast = ToastTask(manager.delegate as MainActivity, denial, 1)
                (manager.subject as Handler).post(toast)
                return false
            }
            if (resCode == 2) {
                tip = "授权服务暂时连不上，请检查网络后重试。"
            }
        }
        manager.showMessage(tip)
        return false
    }

    /**
     * Example: skill keys "5" and 5 both parse to owner 5, so they share one list and one set of
     * seen ids. A skill id that already appeared under that owner is skipped.
     */
    fun loadSkills(accountKey: String, callback: ResultCallback2?) {
        val user = getAccount(accountKey)
        val skillOption = AccountOptions.skillOption(user)
        val grouped: LinkedHashMap<Int, ArrayList<NamedEntry>> = LinkedHashMap<Int, ArrayList<NamedEntry>>()
        val seenIds: MutableMap<Int, LinkedHashSet<Int>> = LinkedHashMap<Int, LinkedHashSet<Int>>()
        val owners: LinkedHashMap<Int, String> = LinkedHashMap<Int, String>()
        for (optionEntry in skillOption.skillMap.entries) {
            val userId: Int = AccountOptions.intOr(0, optionEntry.key)
            // Keys that do not parse fall back to 0 and are skipped, as are negative ids.
            if (userId <= 0) continue
            var list: ArrayList<NamedEntry>? = grouped.get(userId)
            if (list == null) {
                list = ArrayList<NamedEntry>()
                grouped.put(userId, list)
            }
            var ids: LinkedHashSet<Int>? = seenIds.get(userId)
            if (ids == null) {
                ids = LinkedHashSet<Int>()
                seenIds.put(userId, ids)
            }
            // The name is looked up by the raw key first, then by the parsed id. If the owner is
            // this account's own user, that user's name overrides it. If the name is still empty,
            // the first skill item's userName is used.
            var sourceName: String = skillOption.skillOwnerNames.get(optionEntry.key)
                ?: skillOption.skillOwnerNames.get(userId)
                ?: ""
            if (user != null && user.userId == userId) sourceName = user.name ?: ""
            val optionValue = optionEntry.value
            if (optionValue is Collection<*>) {
                for (item in optionValue) {
                    val info = SkillOption.skillInfoOf(item) ?: continue
                    if (sourceName.isEmpty()) sourceName = info.userName ?: ""
                    // Skips non-positive skill ids. ids.add returns false for a repeat, which
                    // keeps each owner's list unique.
                    if (info.id > 0 && ids.add(info.id)) {
                        list.add(NamedEntry(info.name, info.id, info.proficiency))
                    }
                }
            }
            // The first non-empty name found for an owner is kept, except that the current user's
            // own name always wins.
            if (owners.get(userId) == null || owners.get(userId)!!.length == 0 || (user != null && user.userId == userId)) {
                owners.put(userId, sourceName)
            }
        }
        val items = ArrayList<Group2>()
        for (entry in grouped.entries) {
            val userName = owners.get(entry.key) ?: ""
            items.add(Group2(entry.key, userName, entry.value))
        }
        // Keys or values that cannot be parsed become 0. If two keys parse to the same number, the
        // later one overwrites the earlier.
        val selectedMap: MutableMap<Int?, Int?> = LinkedHashMap<Int?, Int?>()
        for (entry in skillOption.selectSkill.entries) {
            selectedMap.put(AccountOptions.intOr(0, entry.key), AccountOptions.intOr(0, entry.value))
        }
        // Each cooked list becomes a set of parsed ints. A value that is not a collection gives an
        // empty set.
        val brushMap = LinkedHashMap<Int?, LinkedHashSet<Int?>?>()
        for (entry in skillOption.brushCookedMap.entries) {
            val cookedSet: LinkedHashSet<Int?> = LinkedHashSet<Int?>()
            val list = entry.value
            if (list is Collection<*>) {
                for (item in list) {
                    cookedSet.add(AccountOptions.intOr(0, item))
                }
            }
            brushMap.put(AccountOptions.intOr(0, entry.key), cookedSet)
        }
        // The result is wrapped with code 27 and delivered on the dispatcher's thread, not the
        // caller's.
        postToDispatcher(ActionTask(callback, 27, Index(items, selectedMap, brushMap)))
    }

    fun postToDispatcher(runnable: Runnable) {
        // The runnable runs on whatever thread the dispatcher handler's looper belongs to.
        val handler = dispatcher.handler
        handler.post(runnable)
    }
}
