/*
 * Wrapper around an optional AssistantConfigPayload that is null by default.
 */
package com.caltavik.xiyou.net

import l3.l_2

@l_2(generateAdapter = true)
data class AssistantConfigEnvelope(
    val data: AssistantConfigPayload? = null
)
