/*
 * Builds the same keyword OnTagClicked event as emitKeywordListTagClick and emits it on the
 * adapter's _uiStates flow.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.TagType

/** Emits a keyword [DxFeedAdapterViewState.OnTagClicked] for the given tag. */
internal suspend fun BaseDxFeedItemDelegateAdapter.ViewHolder.emitKeywordTagClick(
    adapter: BaseDxFeedItemDelegateAdapter,
    item: DxFeedUiModel,
    tag: String?,
) {
    // The tag falls back to an empty string. The position is read at emit time, and the screen
    // name is empty without analytics info.
    adapter._uiStates.emit(
        DxFeedAdapterViewState.OnTagClicked(
            item.toEntityInfo(),
            item,
            tag.orEmpty(),
            TagType.KEYWORD,
            adapterPosition,
            adapter.analyticsUIInfo?.analyticsScreenName ?: "",
        )
    )
}
