package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal class ThreeOrMoreImageThreeClickAction(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val model: GRMediaPreviewUiModel,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
) {

    /**
     * No document branch here: every type, documents included, is emitted as a multi-item click at
     * fixed position 2. A missing background image is sent empty.
     */
    suspend fun emitClick() {
        adapter._imageUiStates.emit(
            MediaPreviewViewState.OnMultipleItemClicked(
                id = model.id,
                parentId = holder.uiModel?.feedId.toString(),
                pos = 2,
                fileUrl = model.background.image ?: "",
                type = model.type,
            ),
        )
    }
}
