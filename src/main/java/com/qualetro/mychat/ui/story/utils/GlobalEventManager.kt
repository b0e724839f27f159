package com.qualetro.mychat.ui.story.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object GlobalEventManager {

    /**
     * No replay: an event sent while nothing collects is dropped.
     */
    private val state = MutableSharedFlow<Events>()
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun collect(): SharedFlow<Events> = state.asSharedFlow()

    fun send(event: Events) {
        scope.launch {
            state.emit(event)
        }
    }
}
