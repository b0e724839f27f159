/*
 * Wraps a downstream collector and decides, from the product type fixed at construction, whether
 * each value is forwarded unchanged; the value's content never affects the decision.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

// Passes values on only for the FEED, COMMENT and HCF product types
class ConnectionStatusFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val productType: GRProductType,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a Resource, or this cast throws before any filtering happens.
        val result = value as Resource<*>
        if (productType == GRProductType.FEED
            || productType == GRProductType.COMMENT
            || productType == GRProductType.HCF
        ) {
            collector.emit(value)
        }
    }
}
