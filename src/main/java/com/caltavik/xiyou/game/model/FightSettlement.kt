/*
 * Immutable fight outcome: result, next act id, rewards, messages and a revision that defaults to
 * zero.
 */
package com.caltavik.xiyou.game.model

data class FightSettlement(
    val result: FightResult,
    val nextActId: Int,
    val rewards: List<FightRewardSummary>,
    val messages: List<String>,
    val revision: Long = 0
)
