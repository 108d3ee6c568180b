/*
 * Mutable outcome of one server request; sessionEpoch starts at -1 and transportFailed at false
 * until they are set.
 */
package com.caltavik.xiyou.game.model

class GameActionResult {
    @JvmField var httpCode: Int = 0 //http返回码
    // 是否为传输层失败
    @JvmField var transportFailed: Boolean = false

    @JvmField var result: ByteArray? = null //服务端接口返回的数据

    @JvmField var time: Long = 0 //请求时间

    @JvmField var sessionEpoch: Long = -1 //结果所属会话代

}
