/*
 * Mutable proxy endpoint with optional credentials, exposed as JvmField for direct Java field
 * access.
 */
package com.caltavik.xiyou.account

class ProxyItem {
    @JvmField
    var ip: String? = null
    @JvmField
    var port = 0
    @JvmField
    var userName: String? = null
    @JvmField
    var pwd: String? = null
    @JvmField
    var ip_remain = 0
}
