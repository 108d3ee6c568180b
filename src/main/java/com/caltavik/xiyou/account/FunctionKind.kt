/*
 * Lists the automation functions an account can run, each carrying the Chinese label shown for it.
 * NONE, whose label prompts the user to pick a function, is the default held by UserData.function.
 */
package com.caltavik.xiyou.account

/**
 * 功能分类枚举
 */
enum class FunctionKind(val functionText: String) {

    /**
     * 无任何自动化功能
     */
    NONE("选择功能"),

    /**
     * 自动跑环
     */
    AUTOMATIC_RUNNING_RING("自动跑环"),

    /**
     * 自动挖宝
     */
    AUTOMATIC_TREASURE_DIGGING("自动挖宝"),

    /**
     * 自动刷体
     */
    AUTOMATIC_FIGHT_MONSTERS("自动刷体"),

    /**
     * 自动副本
     */
    AUTOMATIC_COPY("自动副本"),

    /**
     * 自动主线
     */
    AUTOMATIC_MAIN_LINE("自动主线"),

    /**
     * 一键自动
     */
    ONE_KEY_AUTOMATIC("一键自动"),

    /**
     * 自动挂机
     */
    AUTO_HANG_UP("自动挂机"),

    /**
     * 自动刷熟
     */
    AUTO_COOKED("自动刷熟"),

    /**
     * 自动合矿
     */
    AUTO_COMBINED_ORE("自动合矿"),

    /**
     * 自动合宝石
     */
    AUTO_COMBINED_GEM("自动合宝石"),

    /**
     * 自动回收
     */
    AUTO_RECYCLE("自动回收"),

    /**
     * 自动战力挑战
     */
    AUTO_COMBAT_POWER("自动战力挑战"),
    ;
}
