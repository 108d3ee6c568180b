/*
 * Mutable record for one drug entry: id, name, num, type and joinNum.
 */
package com.caltavik.xiyou.game.model

class DrugInfo {
    @JvmField var id: Int = 0
    @JvmField var joinNum: String? = null
    @JvmField var name: String? = null
    @JvmField var num = 0
    @JvmField var type = 0
}
