/*
 * Holds per-account medicine settings as mutable fields with defaults and no validation. A nested
 * item pairs a medicine id with on/off flags and two counts, and its factory creates the two
 * default items below. Fields marked @JvmField appear to Java as plain fields, and the others are
 * reached through getters and setters.
 */
package com.caltavik.xiyou.account.config

class DrugOption {

    enum class RecoveryMode { SMART, LEGACY }

    class DrugItem {
        var use = true
        @JvmField var buy = true
        @JvmField var boy = true
        @JvmField var drugId = 0
        var joinNum = 50
        @JvmField var buyNum = 10

        companion object {
            @JvmStatic
            fun of(drugId: Int): DrugItem {
                val item = DrugItem()
                item.drugId = drugId
                return item
            }
        }
    }


    // 是否停止在没药的时候
    var stopWhenNoDrug = false
    @JvmField var buyTie = false
    var battleCountUseDoctor = 0
    var currentBattleCount = 0

    // 什么时候吃药
    var recoveryMode = RecoveryMode.SMART
    var recoveryDrugCheck = true
    var recoveryPhysicianCheck = true
    var recoveryHpPercent = 60
    var escapeWhenOutmatched = true

    // 自动选药
    @JvmField var bloodOption = DrugItem.of(1)
    @JvmField var lawOption = DrugItem.of(17)
    // 补充期间血药 / 怪药开关
    var bloodAutoSelect = true
    var lawAutoSelect = true

    /**
     * 补充安全缓冲（%）。
     */
    @JvmField var restockSafetyPercent = 250
}
