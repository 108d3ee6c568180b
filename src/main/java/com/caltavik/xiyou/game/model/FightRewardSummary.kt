/*
 * Immutable pair of a fighter index and its experience, kept as text.
 */
package com.caltavik.xiyou.game.model

data class FightRewardSummary(
    val fighterIndex: Int,
    val experience: String
)
