package com.caltavik.xiyou.account

/**
 * 游戏版本枚举
 */
enum class ClientVersion(val data: String) {
    /**
     * 官方版本
     */
    OFFICIAL("汉风西游 - 官方版本"),

    /**
     * 微信登录
     */
    OFFICIAL_WEI_XIN("汉风西游 - 微信登录"),

    /**
     * 微信版本
     */
    HFXY_WEI_XIN("汉风西游 - 微信版本"),

    /**
     * 私服版本
     */
    PRIVATE_SERVICE("汉风西游 - 私服版本"),
}
