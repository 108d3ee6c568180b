package com.caltavik.xiyou.game.model

class AttrInfo {
    @JvmField var name // 名字
            : String? = null
    @JvmField var blood // 气血
            = 0
    @JvmField var mana // 法力
            = 0
    @JvmField var attack // 攻击
            = 0
    @JvmField var defense // 防御
            = 0
    @JvmField var speed // 速度
            = 0
    @JvmField var sensitive // 灵敏
            = 0
    @JvmField var force // 力量
            = 0
    @JvmField var body // 体质
            = 0
    @JvmField var law // 法术
            = 0
    @JvmField var load // 负载
            = 0
    @JvmField var addABit //分配属性加点
            = 0
}
