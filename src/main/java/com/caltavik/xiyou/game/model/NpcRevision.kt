package com.caltavik.xiyou.game.model

/**
 * [NpcRevision] 表示 NPC 列表的稳定修订版本。
 */
data class NpcRevision(
    val revision: Long,
    val fingerprint: String,
    val npcs: List<NpcSnapshot>
)
