/*
 * Sends one user message to a chat-completion endpoint and returns the first choice's content.
 * complete runs on the I/O dispatcher, picks an Authorization value from the configured key or the
 * session token, builds a one-message request with the configured model, posts it as JSON and
 * decodes the response.
 */
package com.quarero.mobile.renletec.feature.mira.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * POSTs a chat completion request to the configured URL.
 * The configured API key is sent as bearer token; when it is blank, [MiraAuthContext.bearerToken] is sent if present.
 */
class KtorMiraAiClient(
    private val httpClient: HttpClient,
    private val config: MiraRemoteConfig,
    private val authContext: MiraAuthContext,
    private val ioDispatcher: CoroutineDispatcher,
) : MiraAiClient {

    override suspend fun complete(userMessage: String): String = withContext(ioDispatcher) {
        val url = config.chatCompletionUrl.trim()
        require(url.isNotEmpty()) { "MIRA chat URL is empty" }

        // A null or blank session token becomes an empty string and so drops out below.
        val session = authContext.bearerToken()?.trim().orEmpty()
        // A non-blank API key wins over the session token: key " k " gives "Bearer k", and with
        // neither present no header is sent.
        val auth = when {
            config.apiKey.trim().isNotEmpty() -> "Bearer ${config.apiKey.trim()}"
            session.isNotEmpty() -> "Bearer $session"
            else -> ""
        }

        val body = ChatCompletionRequest(
            model = config.chatModel,
            messages = listOf(ChatMessageDto(role = "user", content = userMessage)),
        )
        val response = httpClient.preparePost {
            url(url)
            if (auth.isNotEmpty()) {
                header(HttpHeaders.Authorization, auth)
            }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.execute()

        val payload: ChatCompletionResponse = response.body()
        // A missing choices list, an empty list, or a null message or content each raise
        // IllegalStateException.
        payload.choices?.firstOrNull()?.message?.content
            ?: error("MIRA: empty assistant reply")
    }
}
