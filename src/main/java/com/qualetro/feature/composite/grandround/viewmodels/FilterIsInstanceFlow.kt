package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a collector that passes on only the matching values.
class FilterIsInstanceFlow(private val flow: Flow<Any?>):Flow<Any>{
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collector wraps its own downstream collector, so every collect reruns the upstream
        // flow.
        flow.collect(FilterIsInstanceFlowCollector(collector))
    }
}
