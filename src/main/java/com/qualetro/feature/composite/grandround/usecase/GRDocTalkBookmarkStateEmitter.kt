/*
 * Pushes a bookmark-state update for one DocTalk item onto the use case's uiStates, so observers
 * of that flow see the item's new bookmarked flag.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal class GRDocTalkBookmarkStateEmitter(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val idText: String,
    private val click: GRDocTalkAdapterViewState.OnMoreOptionsClick,
    private val bookmarked: Boolean,
) {
    /**
     * The item id is idText parsed as an Int when that works ("42" gives 42). Otherwise, as with
     * "abc" or an empty string, it falls back to click.id. The middle argument is always null.
     */
    suspend fun emit() =
        useCase.uiStates.emit(
            GRDocTalkViewState.UpdateBookmarkState(
                idText.toIntOrNull() ?: click.id,
                null,
                bookmarked,
            ),
        )
}
