/*
 * Base for handlers where execute runs start for its effects, while collect exposes results as a
 * Flow that stays empty unless overridden.
 */
package com.qualetro.util.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

abstract class FlowHandler<T, R> {

    open fun collect(): Flow<R> = emptyFlow()

    open suspend fun execute(param: T) {
        start(param)
    }

    abstract suspend fun start(param: T): Unit
}
