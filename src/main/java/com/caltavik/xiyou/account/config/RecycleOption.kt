package com.caltavik.xiyou.account.config

/**
 * 自动回收额度。
 */
class RecycleOption {
    /** 是否回收药品 */
    var recycleDrug = true
    /** 是否回收宝石 */
    var recycleGem = true
    /** 炼丹上限，默认 16。 */
    var maxDrugTier = 16
    /** 宝石合成上限，默认 10。 */
    var maxGemGrade = 10
}
