/*
 * Mutable fight data, every list nullable: damage entries (from, to, num and several kind codes),
 * per-id status with blood, law and state, and an untyped result list.
 */
package com.caltavik.xiyou.game.model

import java.util.ArrayList

class FightInfo {
    @JvmField var damageList: ArrayList<Damage>? = null
    @JvmField var resultList: List<Any>? = null
    @JvmField var statusList: ArrayList<Status>? = null

    class Damage {
        @JvmField var ability = 0
        @JvmField var aimState = 0
        @JvmField var from = 0
        @JvmField var hurtType = 0
        @JvmField var num = 0
        @JvmField var to = 0
        @JvmField var type: String? = null
    }

    class Status {
        @JvmField var blood = 0
        @JvmField var id = 0
        @JvmField var law = 0
        @JvmField var state = 0
    }
}
