/*
 * Mutable stats for one fighter: id, name, grade, speed, blood and law, with current values of
 * each, plus a current field.
 */
package com.caltavik.xiyou.game.model

class FightUserInfo {
    @JvmField var blood = 0
    @JvmField var current = 0
    @JvmField var currentBlood = 0
    @JvmField var currentLaw = 0
    @JvmField var grade = 0
    @JvmField var id = 0
    @JvmField var law = 0
    @JvmField var name: String? = null
    @JvmField var speed = 0
}
