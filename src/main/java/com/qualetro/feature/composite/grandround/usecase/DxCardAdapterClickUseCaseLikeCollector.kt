/*
 * Collects the result of a like request and, only when it fails, emits a like-state update that
 * flips the liked flag and moves the count by one.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeCollector(
    private val startCount: Long,
    private val startLiked: Boolean,
    private val feedId: String,
    private val position: Int,
    private val useCase: DxCardAdapterClickUseCase
) : FlowCollector<Resource<SocialActionResponseV2>> {

    /**
     * Success and any other non-error resource are ignored here.
     */
    override suspend fun emit(value: Resource<SocialActionResponseV2>) {
        if (value is Resource.Error) {
            // request failed - roll back
            val delta = if (startLiked) -1L else 1L
            // E.g. startLiked=true, startCount=5 emits liked=false, count 4; startLiked=false,
            // startCount=0 emits liked=true, count 1; startLiked=true, startCount=0 stays at 0.
            val rollback = (startCount + delta).coerceAtLeast(0L)
            useCase.uiStates.emit(
                DxFeedViewState.UpdateFeedLikeState(
                    !startLiked,
                    feedId,
                    position,
                    rollback
                )
            )
        }
    }
}
