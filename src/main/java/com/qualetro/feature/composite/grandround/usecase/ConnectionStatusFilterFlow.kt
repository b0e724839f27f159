/*
 * Re-emits each connection-status resource from the wrapped flow unchanged, but only when the
 * product type fixed at construction is one of five listed types.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStatusFilterFlow(
    private val flow: Flow<Resource<out ConnectionStatusState>>,
    private val type: GRProductType
) : Flow<Resource<out ConnectionStatusState>> {
    override suspend fun collect(collector: FlowCollector<Resource<out ConnectionStatusState>>) {
        // The type check runs for every item, so the upstream is still collected to its end even
        // when the type blocks all emissions.
        flow.collect { resource ->
            // Passes resources through only for these product types
            if (
                type == GRProductType.FEED ||
                type == GRProductType.DOCTALK ||
                type == GRProductType.ARTICLE ||
                type == GRProductType.COMMENT ||
                type == GRProductType.HCF
            ) {
                collector.emit(resource)
            }
        }
    }
}
