package com.quarero.mobile.renletec.feature.mira.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Works without a configured endpoint: echoes the user's message back.
 */
class EchoMiraAiClient(
    private val ioDispatcher: CoroutineDispatcher,
) : MiraAiClient {

    /**
     * Never calls the network and always returns the fixed demo text followed by the message.
     */
    override suspend fun complete(userMessage: String): String = withContext(ioDispatcher) {
        "[Demo] Set MIRA remote URL + key for live AI. You said: $userMessage"
    }
}
