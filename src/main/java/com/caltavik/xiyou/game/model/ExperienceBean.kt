/*
 * Holds a before value and an after value as Long numbers.
 */
package com.caltavik.xiyou.game.model

class ExperienceBean {
    @JvmField var after: Long = 0
    @JvmField var before: Long = 0
}
