/*
 * Mutable reward prompt with an id, its text and an optional list of TabInfo.ListText options.
 */
package com.caltavik.xiyou.game.model

/**
 * [RewardInfo] 用于承接奖励提示中的选项列表。
 */
class RewardInfo {
    @JvmField var id: Int = 0
    @JvmField var text: String? = null
    @JvmField var options: ArrayList<TabInfo.ListText>? = null

}
