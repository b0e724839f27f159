/*
 * Keeps the chat history in memory and exposes it as a flow of list snapshots. Each change to the
 * list is followed by a signal on a shared flow, and observers turn each signal into a copy read
 * under the mutex. Sending appends the trimmed user message and signals, then waits for the AI
 * client's reply and appends it with another signal.
 */
package com.quarero.mobile.renletec.feature.mira.data.repository

import com.quarero.mobile.renletec.feature.mira.data.MiraAiClient
import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage
import com.quarero.mobile.renletec.feature.mira.data.model.MiraMessageRole
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * In-process storage of the chat messages. Sending calls the injected [MiraAiClient], waits for
 * the reply, then appends the assistant message after the user message.
 */
class MiraRepositoryInMemory(
    private val aiClient: MiraAiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : MiraRepository {

    /**
     * Replay of 1 lets a late collector still get the last signal and load the current list at
     * once.
     */
    private val refresh = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)
    private val mutex = Mutex()
    private var rows: List<MiraChatMessage> = emptyList()

    init {
        // Seeds the replay slot so the first collector gets the empty history without waiting for
        // a send.
        refresh.tryEmit(Unit)
    }

    override fun observeMessages(): Flow<List<MiraChatMessage>> =
        refresh.mapLatest {
            withContext(ioDispatcher) {
                mutex.withLock { rows.toList() }
            }
        }

    override suspend fun sendUserMessage(text: String): Unit =
        withContext(ioDispatcher) {
            val trimmed = text.trim()
            // Whitespace-only text is dropped, with no message and no AI call.
            if (trimmed.isEmpty()) return@withContext

            val userMsg = MiraChatMessage(
                id = Clock.System.newMiraMessageId(),
                role = MiraMessageRole.USER,
                text = trimmed,
                createdAtEpochMillis = Clock.System.nowEpochMillis(),
            )
            mutex.withLock {
                rows = rows + userMsg
            }
            refresh.tryEmit(Unit)

            // Called outside the lock, so observers see the user message while the reply is
            // pending. If it throws, the user message stays without a reply.
            val reply = aiClient.complete(trimmed)

            val assistantMsg = MiraChatMessage(
                id = Clock.System.newMiraMessageId(),
                role = MiraMessageRole.ASSISTANT,
                text = reply,
                createdAtEpochMillis = Clock.System.nowEpochMillis(),
            )
            mutex.withLock {
                rows = rows + assistantMsg
            }
            refresh.tryEmit(Unit)
        }
}

private fun Clock.nowEpochMillis(): Long = now().toEpochMillisCompat()

/**
 * Joins the epoch millis and a random long with a dash, so messages in the same millisecond still
 * differ.
 */
private fun Clock.newMiraMessageId(): String =
    "${now().toEpochMillisCompat()}-${Random.nextLong()}"

private fun Instant.toEpochMillisCompat(): Long = toEpochMilliseconds()

private const val ROLE_ASSISTANT = "assistant"
private const val ROLE_USER = "user"
