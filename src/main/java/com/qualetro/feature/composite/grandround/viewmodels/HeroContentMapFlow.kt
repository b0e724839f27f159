/*
 * Wraps a source flow so that each item is unwrapped as a Success and its hero content data is
 * passed downstream by HeroContentMapFlowCollector.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeroContentMapFlow(
    private val source: Flow<Any?>
) : Flow<GRHeroContentDataModel> {

    override suspend fun collect(collector: FlowCollector<GRHeroContentDataModel>) {
        source.collect(HeroContentMapFlowCollector(collector))
    }
}
