/*
 * App-wide bus over a SharedFlow with no replay, so only active collectors receive events;
 * postEvent never suspends, post waits for buffer space.
 */
package com.qualetro.feature.core.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object GlobalEventBus {

    private val _events = MutableSharedFlow<GlobalEvent>(extraBufferCapacity = 10)

    fun postEvent(event: GlobalEvent) {
        try {
            // tryEmit returns false once the ten-slot buffer is full; that result is ignored, so
            // the event is dropped silently.
            _events.tryEmit(event)
        } catch (e: Exception) {
            e.message
        }
    }

    val events: SharedFlow<GlobalEvent> = _events.asSharedFlow()

    suspend fun post(event: GlobalEvent) {
        _events.emit(event)
    }
}
