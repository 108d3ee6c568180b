/*
 * Mutable description of one gem kind: its id, name, grade and type text.
 */
package com.caltavik.xiyou.game.model

class GemTypeBean {
    @JvmField var grade = 0
    @JvmField var id = 0
    @JvmField var name: String? = null
    @JvmField var type: String? = null
}
