package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow used in [GRRepostFeedAdapterClickUseCase] that collects the upstream flow through
 * [ConnectionStatusFilterCollector], which decides what reaches the downstream collector.
 *
 * See also:
 * - [ConnectionStatusFilterCollector] – the internal [kotlinx.coroutines.flow.FlowCollector]
 *   that applies the predicate logic
 * - [ConnectionStatusErrorCollector] – handles error states
 * - [ConnectionStatusSuccessCollector] – handles success states
 *
 * @param upstream Source flow of [Resource] of [ConnectionStatusState] emissions.
 * @param type The [GRProductType] used by the filter predicate.
 */
class ConnectionStatusFilterFlow(
    private val upstream: Flow<Resource<ConnectionStatusState>>,
    private val type: GRProductType
) : Flow<Resource<ConnectionStatusState>> {
    /**
     * Each call collects upstream anew, so every downstream collector gets its own filter
     * collector and nothing is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Resource<ConnectionStatusState>>) {
        // Emissions reach the downstream collector only through ConnectionStatusFilterCollector,
        // which decides per emission, using type, what passes on.
        upstream.collect(ConnectionStatusFilterCollector(collector, type))
    }
}
