/*
 * Accepts every Resource emission without acting on it, so a flow can be collected while its
 * results are discarded.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/** No-op collector for [Resource] emissions. */
internal object ResourceIgnoringCollector : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) = Unit
}
