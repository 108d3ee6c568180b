package com.caltavik.xiyou.game.model

/**
 * [MapChangeSnapshot] 表示地图切换入口的稳定快照。
 */
data class MapChangeSnapshot(
    val changeType: Int,
    val targetMapId: Int,
    val x: Int,
    val y: Int,
    val revision: Long = 0L
)
