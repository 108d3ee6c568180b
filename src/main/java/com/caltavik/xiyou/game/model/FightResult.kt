/*
 * Three possible fight outcomes: a win, a loss, or an unknown result.
 */
package com.caltavik.xiyou.game.model

enum class FightResult { WIN, LOSS, UNKNOWN }
