package com.caltavik.xiyou.game.model

class AttrInfo {
    var name // 名字
            : String? = null
    var blood // 气血
            = 0
    var mana // 法力
            = 0
    var attack // 攻击
            = 0
    var defense // 防御
            = 0
    var speed // 速度
            = 0
    var sensitive // 灵敏
            = 0
    var force // 力量
            = 0
    var body // 体质
            = 0
    var law // 法术
            = 0
    var load // 负载
            = 0
    var addABit //分配属性加点
            = 0
}
