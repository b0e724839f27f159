/*
 * Only an error response emits anything: first a like state with the reaction reversed and the
 * given total, then the error. For example, reaction true with totalLike 5 emits reaction false
 * with 5. Success and other responses emit nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.util.core.network.Resource

internal suspend fun handleLikeError(
    useCase: GRFeedAdapterClickUseCase,
    response: Resource<SocialActionResponseV2?>,
    reaction: Boolean,
    value: String,
    totalLike: Int
) {
    if (response is Resource.Error) {
        // Roll back the optimistic like state before reporting the error
        useCase.uiStates.emit(GRFeedViewState.UpdateFeedLikeState(reaction.not(), value, totalLike))
        useCase.uiStates.emit(GRFeedViewState.Error(response.error))
    }
}
