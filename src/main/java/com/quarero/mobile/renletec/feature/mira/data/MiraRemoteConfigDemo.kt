/*
 * Config with an empty URL and key, so KtorMiraAiClient's require check fails.
 */
package com.quarero.mobile.renletec.feature.mira.data

object MiraRemoteConfigDemo : MiraRemoteConfig {
    override val chatCompletionUrl: String = ""
    override val chatModel: String = "gpt-4o-mini"
    override val apiKey: String = ""
}
