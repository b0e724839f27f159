package com.quarero.mobile.renletec.feature.mira.data.model

/** Persisted row for Mira chat UI (SQLite). */
data class MiraChatMessage(
    val id: String,
    val role: MiraMessageRole,
    val content: String,
    val createdAtEpochMillis: Long,
)
