/*
 * Exposes connection-status resources as a flow. Each collect call starts a fresh collection of
 * the source, and the source's values go through a product-type filter collector, so product types
 * outside the allowed set receive nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStatusFilterFlow(
    private val source: Flow<Resource<ConnectionStatusState>>,
    private val productType: GRProductType,
) : Flow<Resource<ConnectionStatusState>> {
    override suspend fun collect(collector: FlowCollector<Resource<ConnectionStatusState>>) {
        source.collect(ConnectionStatusFilterCollector(collector, productType))
    }
}
