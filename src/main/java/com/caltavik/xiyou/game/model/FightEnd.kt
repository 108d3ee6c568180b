/*
 * Mutable end-of-fight record: actId, a result code, untyped messages and a nullable list of
 * rewards, each pairing an id with experience text.
 */
package com.caltavik.xiyou.game.model

import java.util.ArrayList

class FightEnd {
    @JvmField var actId = 0
    @JvmField var messageList: ArrayList<Any>? = null
    @JvmField var result = 0
    @JvmField var rewardList: ArrayList<Reward>? = null

    class Reward {
        @JvmField var experience: String? = null
        @JvmField var id = 0
    }
}
