/*
 * Serializable shape of one completion choice, holding the reply message and its finish reason.
 */
package com.quarero.mobile.renletec.feature.mira.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChoiceDto(
    val message: ChatMessageDto? = null,
    @SerialName("finish_reason") val finishReason: String? = null,
)
