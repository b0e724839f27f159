package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that maps each Resource.Success of its source to its GRHeroContentDataModel data. */
class GRHeroDataMapFlow(
    private val source: Flow<Any>,
) : Flow<GRHeroContentDataModel> {
    override suspend fun collect(collector: FlowCollector<GRHeroContentDataModel>) {
        // The data cast is unchecked, so data of another type fails where downstream uses it, not
        // in this flow.
        source.collect(GRHeroDataMapCollector(collector))
    }
}
