/*
 * A FlowCollector that accepts every Resource<Unit> and returns Unit for each emission.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal object WebinarListResourceCollector : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) = Unit
}
