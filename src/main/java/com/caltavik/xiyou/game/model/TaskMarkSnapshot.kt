/*
 * Immutable task marker whose fingerprint joins type, npcId and text, leaving out revision.
 */
package com.caltavik.xiyou.game.model

data class TaskMarkSnapshot(
    val type: Int,
    val npcId: Int,
    val text: String,
    val revision: Long = 0L,
) {
    /**
     * Because revision is left out, type 1, npcId 42 and text "go" give "1:42:go" at any revision.
     */
    fun fingerprint(): String = "$type:$npcId:$text"
}
