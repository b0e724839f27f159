/*
 * Connects MiraRepository to the chat screen: messages mirrors the repository's flow, and
 * sendState tracks sending. sendMessage trims the input, then moves the state from Sending to
 * either Idle or Error. startNewChat and dismissError set it back to Idle.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage
import com.quarero.mobile.renletec.feature.mira.data.repository.MiraRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MiraViewModel(
    private val repository: MiraRepository,
) : ViewModel() {
    /**
     * Stays subscribed upstream for 5 seconds after the last collector leaves, so a quick
     * configuration change does not restart the flow. Emits an empty list until the repository's
     * first value.
     */
    val messages: StateFlow<List<MiraChatMessage>> =
        repository
            .observeMessages()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = emptyList(),
            )

    private val _sendState = MutableStateFlow<MiraSendState>(MiraSendState.Idle)
    val sendState: StateFlow<MiraSendState> = _sendState.asStateFlow()

    fun sendMessage(text: String) {
        val trimmed = text.trim()
        // Whitespace-only input returns here before any state changes.
        if (trimmed.isEmpty()) return

        viewModelScope.launch {
            _sendState.value = MiraSendState.Sending
            try {
                repository.sendUserMessage(trimmed)
                _sendState.value = MiraSendState.Idle
            } catch (e: Exception) {
                // An exception with no message becomes Error("Unknown error").
                _sendState.value = MiraSendState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Clears the stored thread, so the screen shows the empty hero and suggestions again.
     */
    fun startNewChat() {
        // Resets at once, without cancelling a send in flight, so that send's coroutine can later
        // overwrite this with Idle or Error.
        _sendState.value = MiraSendState.Idle
        viewModelScope.launch { repository.clearMessages() }
    }

    fun dismissError() {
        _sendState.value = MiraSendState.Idle
    }
}
