/*
 * Flow collector that takes not-interested results and drops them, so a request flow can be
 * collected without acting on its outcome.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.webinar.model.NotInterestedResponseDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

private data object FeedDetailNotInterestedCollector :
    FlowCollector<Resource<NotInterestedResponseDataModel>> {
    override suspend fun emit(value: Resource<NotInterestedResponseDataModel>) {
        // Results are ignored.
    }
}
