package com.caltavik.xiyou.account

/**
 * 负重设置枚举
 */
enum class LoadConfig(val data: String) {

    /**
     * 药品回收
     */
    DRUG_RECOVERY("药品回收"),

    /**
     * 童子存物
     */
    BOY_MEDICINE("童子存物"),

    /**
     * 不处理
     */
    IGNORE("不处理"),
}
