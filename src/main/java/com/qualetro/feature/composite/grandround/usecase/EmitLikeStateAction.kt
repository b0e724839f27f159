/*
 * Emits a like update for one webinar card to the use case's UI state stream, taking the card
 * position from the like-count click.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2

internal class EmitLikeStateAction(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val liked: Boolean,
    private val contentId: String,
    private val clicked: GRWebinarAdapterViewStateV2.OnLikeCountClicked,
) {
    /**
     * Must run inside a coroutine, because the emit call on the UI state stream suspends.
     */
    suspend fun run() {
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateWebinarLikeState(
                isLiked = liked,
                webinarId = contentId,
                cardPosition = clicked.position
            )
        )
    }
}
