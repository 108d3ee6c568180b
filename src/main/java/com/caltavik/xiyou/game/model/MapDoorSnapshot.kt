package com.caltavik.xiyou.game.model

/**
 * [MapDoorSnapshot] 表示地图门快照。
 */
data class MapDoorSnapshot(
    val exitId: Int,
    val blocksMapChange: Boolean,
    val name: String,
    val state: Int,
    val doorId: Int
)
