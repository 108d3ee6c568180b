package com.caltavik.xiyou.account.config

import com.caltavik.xiyou.account.LoadConfig
import com.caltavik.xiyou.account.PointAllocation

class FunctionOption {

    /**
     * receive holds seven flags. By default only positions 2, 5 and 6 are on.
     */
    class BodyConfig {
        @JvmField var buyElixir = false
        @JvmField var useElixir = false
        /** 领取开关 */
        var receive = booleanArrayOf(false, false, true, false, false, true, true)
    }

    /**
     * Gold and scattered fairy settings each get their own instance of this class. An empty name
     * is the default.
     */
    class PetConfig {
        var name = ""
        var type = 0
        var grasp = 0
        var remind = false
        var buy = false
        var boy = false
    }

    class RemindConfig {
        var shock = false
        var sound = false
    }

    class MainLineConfig {
        var nickName = ""
    }

    class CopyConfig {
        @JvmField var copyId = 0
        @JvmField var errorStop = false
    }

    class CombatConfig {
        var fatigueStops = true
        var dieStops = true
        var noPhysical = false
        var skipNoPk = false
    }

    class OtherConfig {
        var receiveParcel = false
        var continuousDigging = true
        var surrenderFavor = false
        var autoEatPeaches = true
    }

    class ChangingCornersConfig {
        var runHoop = false
        var fatigue = false
        var copy = false
        var hangUp = false
        var digTreasure = false
    }

    // 金灵捕捉
    var goldSpecialGrasp = false

    // 金灵设置
    var goldFairyConfig = PetConfig()

    // 散仙设置
    var scatteredFairyConfig = PetConfig()

    // 饰品处理
    var strangeSelect = 0

    // 挂机时间
    @JvmField var hangUpMinutes = 0

    // 钻环
    @JvmField var runHoopOption = 7002
    /**
     * Each FunctionOption builds its own nested config objects, so two options never share one.
     */
    var combatConfig = CombatConfig()

    // 肉身
    @JvmField var bodyConfig = BodyConfig()

    // 金灵提醒
    var remindConfig = RemindConfig()
    /**
     * Declared as HashSet but built as LinkedHashSet, so names keep insertion order unless a plain
     * HashSet is assigned later.
     */
    var petList: HashSet<String> = LinkedHashSet()
    var otherConfig = OtherConfig()
    @JvmField var copyConfig = CopyConfig()
    var changingCornersConfig = ChangingCornersConfig()
    var mainLineConfig = MainLineConfig()

    // 主线急速
    @JvmField var loadConfig = LoadConfig.IGNORE

    // 加点方式
    var addBitEnum = PointAllocation.MANUAL_ADD
}
