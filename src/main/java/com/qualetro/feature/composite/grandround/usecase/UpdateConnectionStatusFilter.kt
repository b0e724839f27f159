/*
 * Wraps a flow collector so values reach it only when the product type is FEED, COMMENT or HCF;
 * for any other type each value is dropped.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType

import kotlinx.coroutines.flow.FlowCollector

private class UpdateConnectionStatusFilter<T>(
    private val collector: FlowCollector<T>,
    private val type: GRProductType
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (type == GRProductType.FEED || type == GRProductType.COMMENT || type == GRProductType.HCF) {
            collector.emit(value)
        }
    }
}
