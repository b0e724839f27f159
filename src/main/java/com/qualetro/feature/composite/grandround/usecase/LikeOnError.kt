/*
 * On an error from a like request, emits two UI states in order: first the card at position is
 * reset to not liked for webinarId, then the error itself is emitted. Other results emit nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource

class LikeOnError(
    private val useCase: GRWebinarAdapterClickUseCase,
    private val webinarId: String,
    private val position: Int
) {
    suspend operator fun invoke(value: Resource<Unit>) {
        when (value) {
            is Resource.Error -> {
                val error = value.error
                // The reset comes before the error state.
                useCase.uiStates.emit(
                    GRWebinarViewState.WebinarLiked(
                        webinarId = webinarId,
                        isLiked = false,
                        cardPosition = position
                    )
                )
                useCase.uiStates.emit(GRWebinarViewState.Error(error))
            }

            else -> {}
        }

     }
}
