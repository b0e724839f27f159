/*
 * Serializable chat message that pairs a role string with its content; neither field has a
 * default.
 */
package com.quarero.mobile.renletec.feature.mira.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageDto(
    val role: String,
    val content: String
)
