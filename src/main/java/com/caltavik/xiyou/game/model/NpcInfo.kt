/*
 * Mutable NPC record holding an id, two names, the isType and type codes, and an x/y position.
 */
package com.caltavik.xiyou.game.model

class NpcInfo {

    @JvmField var id: Int = 0
    @JvmField var isType: Int = 0
    @JvmField var name: String? = null
    @JvmField var otherName: String? = null
    @JvmField var type: Int = 0
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0


}
