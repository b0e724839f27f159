/*
 * Base for suspend use cases whose execute just forwards the parameter to the subclass's start.
 */
package com.qualetro.util.core.usecase

abstract class CommandUseCase<T, R> {

    suspend fun execute(param: T): R = start(param = param)

    abstract suspend fun start(param: T): R
}
