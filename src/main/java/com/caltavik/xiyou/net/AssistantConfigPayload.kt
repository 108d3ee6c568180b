/*
 * Update and bulletin settings whose properties default to empty strings and false.
 */
package com.caltavik.xiyou.net

import l3.l_2

@l_2(generateAdapter = true)
data class AssistantConfigPayload(
    val version: String = "",
    val downloadUrl: String = "",
    val forceUpdate: Boolean = false,
    val bulletinTitle: String = "",
    val bulletinContent: String = ""
)
