/*
 * Keeps Mira chat messages in a SQLite table and exposes them as a flow that re-reads the whole
 * table each time a write signals the refresh flow. Sending a message stores the user's text,
 * signals, waits for the AI client's reply, stores that as an assistant row and signals again. All
 * database and AI work runs on the injected IO dispatcher.
 */
package com.quarero.mobile.renletec.feature.mira.data.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.quarero.mobile.renletec.feature.mira.data.MiraAiClient
import com.quarero.mobile.renletec.feature.mira.data.MiraSqliteHelper
import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage
import com.quarero.mobile.renletec.feature.mira.data.model.MiraMessageRole
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

private const val ROLE_ASSISTANT = "assistant"
private const val ROLE_USER = "user"
private const val TABLE = "mira_message"

class MiraRepositoryImpl(
    private val sqliteHelper: MiraSqliteHelper,
    private val aiClient: MiraAiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : MiraRepository {

    /**
     * Replay of one plus the initial emit makes each new collector read the table once right away;
     * the extra buffer slot gives tryEmit room for a signal while a collector is still busy.
     */
    private val refresh = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1).also {
        it.tryEmit(Unit)
    }

    private fun insertMessage(db: SQLiteDatabase, id: String, role: String, content: String, createdAt: Long) {
        val values = ContentValues().apply {
            put("id", id)
            put("role", role)
            put("content", content)
            put("created_at", createdAt)
        }
        // A conflicting insert replaces the existing row instead of failing.
        db.insertWithOnConflict(
            TABLE,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE,
        )
    }

    private fun readAll(db: SQLiteDatabase): List<MiraChatMessage> {
        return db.rawQuery(
            "SELECT id, role, content, created_at FROM $TABLE ORDER BY created_at ASC",
            null,
        ).use { c ->
            buildList {
                while (c.moveToNext()) {
                    // Roles are matched in lowercase, so "Assistant" maps to ASSISTANT; any
                    // unrecognised value is shown as USER.
                    val roleStr = c.getString(1).lowercase(Locale.ROOT)
                    val role = when (roleStr) {
                        ROLE_USER -> MiraMessageRole.USER
                        ROLE_ASSISTANT -> MiraMessageRole.ASSISTANT
                        else -> MiraMessageRole.USER
                    }
                    add(
                        MiraChatMessage(
                            id = c.getString(0),
                            role = role,
                            content = c.getString(2),
                            createdAtEpochMillis = c.getLong(3),
                        ),
                    )
                }
            }
        }
    }

    /**
     * mapLatest cancels a read still in progress when a newer signal arrives, so only the latest
     * snapshot is emitted.
     */
    override fun observeMessages(): Flow<List<MiraChatMessage>> =
        refresh.mapLatest {
            withContext(ioDispatcher) {
                readAll(sqliteHelper.writableDatabase)
            }
        }

    override suspend fun clearMessages() {
        withContext(ioDispatcher) {
            sqliteHelper.writableDatabase.delete(TABLE, null, null)
            // Without this signal, collectors would keep showing the deleted messages.
            refresh.tryEmit(Unit)
        }
    }

    @OptIn(ExperimentalTime::class)
    override suspend fun sendUserMessage(text: String) {
        withContext(ioDispatcher) {
            val trimmed = text.trim()
            // Input such as "  " stores nothing and never reaches the AI client.
            if (trimmed.isEmpty()) return@withContext
            val db = sqliteHelper.writableDatabase
            val userId = newMiraMessageId(Clock.System)
            val now = Clock.System.nowEpochMillis()
            insertMessage(db, userId, ROLE_USER, trimmed, now)
            // Signalling before the AI call shows the user's message while the reply is pending.
            refresh.tryEmit(Unit)

            // If this call throws, the user row stays stored with no assistant reply and the
            // exception reaches the caller.
            val assistantText = aiClient.complete(trimmed)
            insertMessage(
                db,
                newMiraMessageId(Clock.System),
                ROLE_ASSISTANT,
                assistantText,
                Clock.System.nowEpochMillis(),
            )
            refresh.tryEmit(Unit)
        }
    }
}

/**
 * Joins epoch millis and a random Long, e.g. millis 1000 and random 42 give "1000-42"; a negative
 * random yields a double dash.
 */
@OptIn(ExperimentalTime::class)
private fun newMiraMessageId(clock: Clock): String = "${clock.now().toEpochMillisCompat()}-${Random.nextLong()}"

@OptIn(ExperimentalTime::class)
private fun Clock.nowEpochMillis(): Long = now().toEpochMillisCompat()

@OptIn(ExperimentalTime::class)
private fun Instant.toEpochMillisCompat(): Long = toEpochMilliseconds()
