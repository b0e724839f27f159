/*
 * Forwards to the wrapped collector only the values that are Resource.Success, and silently drops
 * everything else, null included.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards only Resource.Success values downstream.
 */
class GRHeroSuccessFilter<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) {
            // Because T is erased, this cast is not checked here, so a type mismatch shows up only
            // downstream.
            collector.emit(value as T)
        }
    }
}
