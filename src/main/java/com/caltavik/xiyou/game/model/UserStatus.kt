/*
 * Mutable status record with nullable text fields and untyped lists, while grade and vip are
 * integers starting at zero.
 */
package com.caltavik.xiyou.game.model

class UserStatus {
    @JvmField var id = 0
    @JvmField var name: String? = null
    @JvmField var grade = 0
    @JvmField var vip = 0
    @JvmField var physical: String? = null
    @JvmField var qiankunBloodPackText: String? = null
    /**
     * infoItems is a read-only List of Any, while skillId is a mutable ArrayList.
     */
    @JvmField var infoItems: List<Any>? = null
    @JvmField var skillId: ArrayList<Any>? = null
}
