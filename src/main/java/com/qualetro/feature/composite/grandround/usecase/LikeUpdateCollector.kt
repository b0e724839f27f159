/*
 * Pushes the like state captured at construction (liked flag, count text and adapter position)
 * onto the use case's UI state flow as an UpdateFeedLikeState.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeUpdateCollector(
    private val liked: Boolean,
    private val likeCount: String,
    private val position: Int,
    private val useCase: GRFeedAdapterClickUseCase,
) {
    @Suppress("UnusedPrivateMember")
    internal suspend operator fun invoke(collector: FlowCollector<Resource<SocialActionResponseV2>>) {
        useCase.uiStates.emit(GRFeedViewState.UpdateFeedLikeState(liked, likeCount, position))
    }
}
