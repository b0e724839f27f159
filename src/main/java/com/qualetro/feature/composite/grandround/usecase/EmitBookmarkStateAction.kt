/*
 * Emits a bookmark update for one webinar card to the use case's UI state stream, taking the card
 * position from the more-options click.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2

internal class EmitBookmarkStateAction(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val contentId: String,
    private val clicked: GRWebinarAdapterViewStateV2.OnMoreOptionsClicked,
    private val bookmarked: Boolean,
) {
    /**
     * Must run inside a coroutine, because the emit call on the UI state stream suspends.
     */
    suspend fun run() {
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateWebinarBookmarkState(
                webinarId = contentId,
                cardPosition = clicked.position,
                isBookmarked = bookmarked
            )
        )
    }
}
