/*
 * Contract for reading, appending to and clearing the Mira chat history, with reads delivered as a
 * stream.
 */
package com.quarero.mobile.renletec.feature.mira.data.repository

import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage
import kotlinx.coroutines.flow.Flow

interface MiraRepository {
    fun observeMessages(): Flow<List<MiraChatMessage>>

    suspend fun sendUserMessage(text: String)

    suspend fun clearMessages()
}
