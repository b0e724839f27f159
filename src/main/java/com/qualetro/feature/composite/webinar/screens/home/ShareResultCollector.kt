package com.qualetro.feature.composite.webinar.screens.home

/**
 * Collecting is what runs the share flow. Each emitted result is discarded.
 */
internal object ShareResultCollector : kotlinx.coroutines.flow.FlowCollector<com.qualetro.util.core.network.Resource<Unit>> {
    override suspend fun emit(value: com.qualetro.util.core.network.Resource<Unit>) {
        // Share results need no handling here
    }
}
