package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.TagType

/**
 * Tag is forwarded unchanged; a null tag goes out empty. adapterPosition is read when this coroutine runs,
 * not at click time.
 */
internal suspend fun BaseDxFeedItemDelegateAdapter.ViewHolder.emitCustomSpecialityClick(
    adapter: BaseDxFeedItemDelegateAdapter,
    item: DxFeedUiModel,
    tag: String?,
) {
    adapter._uiStates.emit(
        DxFeedAdapterViewState.OnTagClicked(
            item.toEntityInfo(),
            item,
            tag.orEmpty(),
            TagType.SPECIALITY,
            adapterPosition,
            adapter.analyticsUIInfo?.analyticsScreenName ?: "",
        )
    )
}
