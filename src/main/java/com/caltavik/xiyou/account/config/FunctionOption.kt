/*
 * Groups per-account feature settings into small nested holder classes, and each holder is created
 * with its defaults when the outer object is built. There is no logic or validation: code that
 * uses these settings reads and writes the fields directly. @JvmField makes every field a plain
 * Java field without accessors. Enum defaults come from the imported LoadConfig and
 * PointAllocation types.
 */
package com.caltavik.xiyou.account.config

import com.caltavik.xiyou.account.LoadConfig
import com.caltavik.xiyou.account.PointAllocation

class FunctionOption {

    class BodyConfig {
        @JvmField var buyElixir = false
        @JvmField var useElixir = false
        /** 领取开关 */
        @JvmField var receive = booleanArrayOf(false, false, true, false, false, true, true)
    }

    /**
     * The two pet settings below each get their own instance, so editing one never changes the
     * other.
     */
    class PetConfig {
        @JvmField var name = ""
        @JvmField var type = 0
        @JvmField var grasp = 0
        @JvmField var remind = false
        @JvmField var buy = false
        @JvmField var boy = false
    }

    class RemindConfig {
        @JvmField var shock = false
        @JvmField var sound = false
    }

    class MainLineConfig {
        @JvmField var nickName = ""
    }

    class CopyConfig {
        @JvmField var copyId = 0
        @JvmField var errorStop = false
    }

    class CombatConfig {
        @JvmField var fatigueStops = true
        @JvmField var dieStops = true
        @JvmField var noPhysical = false
        @JvmField var skipNoPk = false
    }

    class OtherConfig {
        @JvmField var receiveParcel = false
        @JvmField var continuousDigging = true
        @JvmField var surrenderFavor = false
        @JvmField var autoEatPeaches = true
    }

    class ChangingCornersConfig {
        @JvmField var runHoop = false
        @JvmField var fatigue = false
        @JvmField var copy = false
        @JvmField var hangUp = false
        @JvmField var digTreasure = false
    }

    // 金灵捕捉
    @JvmField var goldSpecialGrasp = false

    // 金灵设置
    @JvmField var goldFairyConfig = PetConfig()

    // 散仙设置
    @JvmField var scatteredFairyConfig = PetConfig()

    // 饰品处理
    @JvmField var strangeSelect = 0

    // 挂机时间
    @JvmField var hangUpMinutes = 0

    // 钻环
    @JvmField var runHoopOption = 7002
    @JvmField var combatConfig = CombatConfig()

    // 肉身
    @JvmField var bodyConfig = BodyConfig()

    // 金灵提醒
    @JvmField var remindConfig = RemindConfig()
    /**
     * The declared type is HashSet, but the default is a LinkedHashSet, so the default keeps
     * insertion order. A HashSet assigned later need not keep that order.
     */
    @JvmField var petList: HashSet<String> = LinkedHashSet()
    @JvmField var otherConfig = OtherConfig()
    @JvmField var copyConfig = CopyConfig()
    @JvmField var changingCornersConfig = ChangingCornersConfig()
    @JvmField var mainLineConfig = MainLineConfig()

    // 主线急速
    @JvmField var loadConfig = LoadConfig.IGNORE

    // 加点方式
    @JvmField var addBitEnum = PointAllocation.MANUAL_ADD
}
