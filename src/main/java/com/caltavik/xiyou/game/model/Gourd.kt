/*
 * Mutable pair of gold and silver amounts, both starting at zero.
 */
package com.caltavik.xiyou.game.model

class Gourd {
    @JvmField var gold = 0
    @JvmField var silver = 0
}
