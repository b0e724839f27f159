/*
 * When invoked, emits an UpdateWebinarLikeState for the webinar card at position, carrying the
 * preset liked flag, to the use case's uiStates. It sends nothing into the given collector.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeStateEmitter(
    private val liked: Boolean,
    private val webinarId: String,
    private val position: Int,
    private val useCase: GRWebinarAdapterClickUseCase
) {
    suspend operator fun invoke(collector:FlowCollector<Resource<Unit>>){
        useCase.uiStates.emit(
            GRWebinarViewState.UpdateWebinarLikeState(
                webinarId = webinarId,
                isLiked = liked,
                cardPosition = position
            )
        )
    }
}
