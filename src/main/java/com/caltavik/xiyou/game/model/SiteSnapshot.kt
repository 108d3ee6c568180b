/*
 * Immutable record of one map site with its doors and a revision that defaults to zero.
 */
package com.caltavik.xiyou.game.model

data class SiteSnapshot(
    val mapId: Int,
    val mapSubId: Int,
    val entryMode: Int,
    val mapName: String,
    val doors: List<MapDoorSnapshot>,
    val revision: Long = 0L,
)
