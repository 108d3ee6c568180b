/*
 * Mutable set of integer player figures, all starting at zero and exposed as plain JVM fields.
 */
package com.caltavik.xiyou.game.model

class UserInfo {
    @JvmField var grade = 0
    @JvmField var metals = 0
    @JvmField var silver = 0
    @JvmField var blood = 0
    @JvmField var currentBlood = 0
    @JvmField var law = 0
    @JvmField var currentLaw = 0
    @JvmField var experience = 0
}
