/*
 * Wraps an upstream flow of connection-status resources so that collecting this flow collects the
 * upstream through a ConnectionStatusFilterCollector. That collector forwards or drops values
 * based only on the product type fixed at construction.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusFilter(
    private val flow: Flow<Resource<out ConnectionStatusState>>,
    private val productType: GRProductType
) : Flow<Resource<out ConnectionStatusState>> {

    override suspend fun collect(collector: FlowCollector<Resource<out ConnectionStatusState>>) {
        // Each collect call opens a new upstream collection and wraps the given collector, so
        // nothing is buffered between collectors.
        flow.collect(ConnectionStatusFilterCollector(collector, productType))
    }
}
