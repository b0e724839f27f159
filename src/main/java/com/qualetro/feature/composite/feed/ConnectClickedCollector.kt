/*
 * Acts as the sink for connection-status update results: collecting into it runs the flow, but no
 * emitted Resource is inspected.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

object ConnectClickedCollector: FlowCollector<Resource<ConnectionStatusState>> {
    override suspend fun emit(value: Resource<ConnectionStatusState>) {
    }

}
