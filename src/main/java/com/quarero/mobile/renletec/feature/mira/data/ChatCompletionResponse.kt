/*
 * Serializable response whose choices field may be absent; decoding then leaves it null.
 */
package com.quarero.mobile.renletec.feature.mira.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatCompletionResponse(
    val choices: List<ChoiceDto>? = null
)
