/*
 * Broadcasts VideoEvents app-wide. send emits on a main-dispatcher scope without suspending its
 * caller, and collect gives subscribers a read-only shared flow.
 */
package com.qualetro.mychat.ui.docktalk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object GlobalVideoSqsLogManager {

    /**
     * With no replay or buffer, events sent while nothing collects are dropped, and late
     * collectors see only later events.
     */
    private val state = MutableSharedFlow<VideoEvents>()
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun collect(): SharedFlow<VideoEvents> = state.asSharedFlow()

    fun send(event: VideoEvents) {
        scope.launch {
            state.emit(event)
        }
    }
}
