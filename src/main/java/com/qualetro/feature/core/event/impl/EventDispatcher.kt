/*
 * Broadcasts Event objects app-wide: dispatch builds and emits each one in a main-thread
 * coroutine, and callers collect the shared flow. It has no replay or buffer, so events sent while
 * nobody collects are lost.
 */
package com.qualetro.feature.core.event.impl

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EventDispatcher {
    private val dispatcher = MutableSharedFlow<Event>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun collectEventsFlow(): Flow<Event> = dispatcher.asSharedFlow()

    fun dispatch(event: () -> Event) {
        scope.launch { dispatcher.emit(event()) }
    }

    /**
     * After this, the cancelled scope starts no coroutines, so later dispatch calls emit nothing.
     */
    fun release() {
        scope.cancel()
    }
}
