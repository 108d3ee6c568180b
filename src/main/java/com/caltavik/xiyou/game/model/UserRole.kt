/*
 * Mutable role record whose grade is a nullable String rather than an Int.
 */
package com.caltavik.xiyou.game.model

class UserRole {
    @JvmField var id = 0
    @JvmField var type = 0
    @JvmField var grade: String? = null
    @JvmField var name: String? = null
}
