package com.quarero.mobile.renletec.feature.mira.data

/**
 * Endpoint, model and API key used by [KtorMiraAiClient].
 */
interface MiraRemoteConfig {
    /**
     * The URL and key are trimmed before use, and a blank URL fails requests.
     */
    val chatCompletionUrl: String
    val chatModel: String
    val apiKey: String
}
