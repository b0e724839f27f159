package com.quarero.mobile.renletec.feature.mira.data

/**
 * Produces the assistant's reply to a user message.
 */
interface MiraAiClient {
    /**
     * May throw; KtorMiraAiClient fails on an empty URL or reply.
     */
    suspend fun complete(userMessage: String): String
}
