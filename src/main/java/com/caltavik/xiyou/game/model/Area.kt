package com.caltavik.xiyou.game.model

class Area {
    var name: String? = null
    var href: String? = null
    var id: Int = 0
}
