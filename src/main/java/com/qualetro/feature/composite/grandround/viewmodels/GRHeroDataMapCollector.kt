package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that emits the data of each Resource.Success value downstream.
 */
class GRHeroDataMapCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any value other than Resource.Success, including null, makes this cast throw and ends
        // the collection.
        val resource = value as Resource.Success<*>
        collector.emit(resource.data as T)
    }
}
