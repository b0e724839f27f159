/*
 * Serializable request body that names a model and carries the list of chat messages to send.
 */
package com.quarero.mobile.renletec.feature.mira.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatCompletionRequest(
    val model: String,
    val messages: List<ChatMessageDto>
)
