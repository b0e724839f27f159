package com.qualetro.feature.composite.grandround.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that passes on only the Resource.Success values of its source. */
class GRHeroSuccessFilterFlow(
    private val source: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect collects the source again, so a cold source runs once per collector.
        source.collect(GRHeroSuccessFilter(collector))
    }
}
