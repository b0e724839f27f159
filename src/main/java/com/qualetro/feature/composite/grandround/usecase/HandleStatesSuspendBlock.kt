package com.qualetro.feature.composite.grandround.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Cannot be used as a value, because the constructor throws.
 */
internal class HandleStatesSuspendBlock {
    // Every entry point of this block throws, including construction
    init {
        throw NullPointerException()
    }

    suspend operator fun CoroutineScope.invoke() {
        throw NullPointerException()
    }
}
