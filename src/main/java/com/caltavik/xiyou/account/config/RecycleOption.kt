package com.caltavik.xiyou.account.config

/**
 * 自动回收额度。
 */
class RecycleOption {
    /** 是否回收药品 */
    @JvmField var recycleDrug = true
    /** 是否回收宝石 */
    @JvmField var recycleGem = true
    /** 炼丹上限，默认 16。 */
    @JvmField var maxDrugTier = 16
    /** 宝石合成上限，默认 10。 */
    @JvmField var maxGemGrade = 10
}
