/*
 * Emits OnLikesCountClicked on the adapter's _uiStates with the given id and the item's analytics
 * data; the id is used as passed and is not read from item.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

internal class LikesCountClick(
    private val adapter: GrDocTalkDelegateAdapterV2,
    private val id: Int,
    private val item: GRDocTalkUIModel,
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnLikesCountClicked(
                id,
                item.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
