package com.caltavik.xiyou.game.model

/**
 * [NpcSnapshot] 表示 NPC 的稳定快照。
 */
data class NpcSnapshot(
    val id: Int,
    val name: String,
    val type: Int,
    val isType: Int,
    val otherName: String
)
