/*
 * Forwards the Success data of each emitted value to the wrapped collector.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

class HeroContentMapFlowCollector<T>(
    private val collector: FlowCollector<GRHeroContentDataModel>
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A non-Success value throws ClassCastException and null data throws NullPointerException,
        // ending collection.
        val successValue = (value as Resource.Success<GRHeroContentDataModel>).data!!
        collector.emit(successValue)
    }
}
