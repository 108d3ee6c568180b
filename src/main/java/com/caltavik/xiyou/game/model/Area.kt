/*
 * Mutable holder for an area's name, href and integer id, exposed as plain JVM fields that start
 * as null, null and 0.
 */
package com.caltavik.xiyou.game.model

class Area {
    @JvmField var name: String? = null
    @JvmField var href: String? = null
    @JvmField var id: Int = 0
}
