/*
 * Base for use cases whose execute returns the Flow built by the subclass's start.
 */
package com.qualetro.util.core.usecase

import kotlinx.coroutines.flow.Flow

abstract class QueryUseCase<T, R> {
    fun execute(param: T): Flow<R> = start(param = param)

    abstract fun start(param: T): Flow<R>
}
