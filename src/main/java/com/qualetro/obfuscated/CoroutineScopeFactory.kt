package com.qualetro.obfuscated

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeFactory {

    /** A scope on [dispatcher] under a supervisor job (child of [parent] when given); the middle arguments are unused. */
    @JvmStatic
    fun createScope(parent: Job?, mask: Int, marker: Any?, dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob(parent) + dispatcher)
}
