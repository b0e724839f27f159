/*
 * Wraps a flow so each collection runs through SpecialFilterCollector, letting only single-comment
 * card outputs reach the downstream collector.
 */
package com.qualetro.feature.composite.grandround.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterFlow(
    private val src: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        src.collect(SpecialFilterCollector(collector))
}
