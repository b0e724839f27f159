/*
 * Collects a like request's results and acts only on failure; loading, success and unknown results
 * do nothing.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * position and isLiked are the values the request was sent with, and both pass straight into the
 * revert event.
 */
class LikeActionCollector(private val position: Int, private val isLiked: Boolean) : FlowCollector<Resource<SocialActionResponseV2>> {
    override suspend fun emit(value: Resource<SocialActionResponseV2>) {
        when (value) {
            is Resource.Loading -> { }
            is Resource.Success -> { }
            // A failed request reverts the optimistic like state
            is Resource.Error -> { value.error.message; EventDispatcher.dispatch(RevertedWebinarLikeEventProvider(position, isLiked)) }
            else -> {}
        }
    }
}
