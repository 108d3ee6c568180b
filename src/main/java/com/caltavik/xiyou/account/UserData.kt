/*
 * Holds one account's login details, region, proxy and automation settings, plus a transient
 * CacheState for live game values. Several properties are views onto CacheState fields rather than
 * their own storage, so reading or writing them touches the shared runtime object.
 * hydrateAfterRestore rebuilds skills, roles and drug defaults after a record is restored.
 */
package com.caltavik.xiyou.account

import app.cache.CacheState
import app.cache.RoleParser
import app.keepalive.AppHelpers
import meta.PropertyName
import com.caltavik.xiyou.account.config.DrugOption
import com.caltavik.xiyou.account.config.FunctionOption
import com.caltavik.xiyou.account.config.OtherOption
import com.caltavik.xiyou.account.config.SkillOption
import com.caltavik.xiyou.game.model.Area
import com.caltavik.xiyou.game.model.UserRole

class UserData {
    var userId = 0
    var name: String = ""
    var account: String = ""
    var password: String = ""
    var grade: String = ""
    var area: Area? = null
    var sid: String = ""
    var id = 0
    var ranksId = 0
    var drugOption = DrugOption()
    /**
     * Defaults to an empty ProxyItem, not null, so a new record has port 0 and null host and
     * credentials.
     */
    var proxyItem: ProxyItem? = ProxyItem()

    /**
     * The PropertyName annotation gives this the name "proxy", while Kotlin code uses isProxy.
     */
    @PropertyName(name = "proxy")
    var isProxy = false

    /**
     * 角色列表
     */
    var userList: ArrayList<UserRole>? = null

    /**
     * 功能
     */
    var function: FunctionKind = FunctionKind.NONE

    /**
     * 功能选项
     */
    var functionOption = FunctionOption()

    /**
     * 技能选项
     */
    var skillOption = SkillOption()

    /**
     * 其他选项
     */
    var otherOption = OtherOption()

    /**
     * 用户key
     */
    var key: String = ""
    var region: String = ""

    /**
     * 运行时状态封装，不参与序列化。
     */
    @Transient
    val runtime: CacheState = CacheState()

    /**
     * These properties store nothing themselves: each maps onto a differently named CacheState
     * field, e.g. setting lastKnownBlood to 850 writes runtime.priority = 850, and
     * resetRuntimeState zeroes them all.
     */
    var lastKnownBlood: Int
        get() = runtime.priority
        set(value) { runtime.priority = value }

    var lastKnownMaxBlood: Int
        get() = runtime.generation
        set(value) { runtime.generation = value }

    var panelAttack: Int
        get() = runtime.loadingFlags
        set(value) { runtime.loadingFlags = value }

    var panelDefense: Int
        get() = runtime.retryCount
        set(value) { runtime.retryCount = value }

    var pendingMainLineBossNpcId: Int
        get() = runtime.errorCode
        set(value) { runtime.errorCode = value }

    var pendingMainLineBossName: String?
        get() = runtime.sessionKey
        set(value) { runtime.sessionKey = value }

    var pendingMainLineBossRegion: String?
        get() = runtime.mapKey
        set(value) { runtime.mapKey = value }

    var pendingMainLineBossHint: String?
        get() = runtime.roleName
        set(value) { runtime.roleName = value }

    var pendingMainLineBossAttempts: Int
        get() = runtime.slotIndex
        set(value) { runtime.slotIndex = value }

    /**
     * Releases any lease first while holding runtime's own monitor, then returns every aliased
     * field to 0 or null; that lease is what isStatus reports on.
     */
    fun resetRuntimeState() {
        synchronized(runtime) {
            runtime.release()
            runtime.loadingFlags = 0
            runtime.retryCount = 0
            runtime.priority = 0
            runtime.generation = 0
            runtime.errorCode = 0
            runtime.sessionKey = null
            runtime.roleName = null
            runtime.mapKey = null
            runtime.slotIndex = 0
        }
    }

    /**
     * 登录态：运行时持有 [CacheState.activeToken] 时为 true。
     */
    var isStatus: Boolean
        get() = synchronized(runtime.lock) { runtime.activeToken != null }
        set(value) {
            // Setting true acquires a lease and false releases it; the getter then reports true
            // only while activeToken is non-null.
            if (value) runtime.acquireLease() else runtime.release()
        }

    var version = ClientVersion.OFFICIAL

    var accountRecordId: String = ""

    var clientIsPhone: String = ""

    /**
     * 角色列表是否已填充
     */
    fun hasHydratedRoles() = !userList.isNullOrEmpty()

    /**
     * 反序列化后补全技能选项、角色列表与药品回收开关。
     */
    fun hydrateAfterRestore() {
        skillOption.hydrate()
        // userList is reassigned to the result of toUserRoles applied to the current list.
        userList = AppHelpers.toUserRoles(userList)
        // Both drug recovery flags off is treated as unset and turned into both on; if either is
        // on, the pair is kept, e.g. drug off and physician on stays unchanged.
        if (!drugOption.recoveryDrugCheck && !drugOption.recoveryPhysicianCheck) {
            drugOption.recoveryDrugCheck = true
            drugOption.recoveryPhysicianCheck = true
        }
    }

    companion object {
        @JvmStatic
        fun userRoleOf(o: Any?): UserRole {
            // Delegates to RoleParser for any input, including null.
            return RoleParser.toUserRole(o)
        }
    }
}
