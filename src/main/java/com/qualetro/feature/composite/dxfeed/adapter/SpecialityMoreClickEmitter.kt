/*
 * Emits a speciality OnTagClicked whose tag is always "more_specialities", the code that
 * handleSpecialityCross routes here.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.TagType

internal suspend fun BaseDxFeedItemDelegateAdapter.ViewHolder.emitMoreSpecialityClick(
    adapter: BaseDxFeedItemDelegateAdapter,
    item: DxFeedUiModel,
) {
    // No tag parameter exists here. The position and screen name are read at emit time, with an
    // empty name when analytics info is null.
    adapter._uiStates.emit(
        DxFeedAdapterViewState.OnTagClicked(
            item.toEntityInfo(),
            item,
            "more_specialities",
            TagType.SPECIALITY,
            adapterPosition,
            adapter.analyticsUIInfo?.analyticsScreenName ?: "",
        )
    )
}
