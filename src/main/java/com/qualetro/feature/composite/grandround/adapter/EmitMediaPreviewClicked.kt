/*
 * Routes a tap on a feed media preview to one of two view states, chosen by the tapped model's
 * media type, and emits it through the adapter's _imageUiStates.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal suspend fun GRFeedDelegateAdapter.ViewHolder.emitMediaPreviewClicked(
    adapter: GRFeedDelegateAdapter,
    model: GRMediaPreviewUiModel,
    it: GRMediaPreviewUiModel,
) {
    // Only documents need the file URL; every other media type goes to the single-item state with
    // its background image and type.
    if (model.type == GRMediaType.DOCUMENT) {
        val clicked = MediaPreviewViewState.OnPDFDocClicked(
            it.id,
            model.fileUrl.orEmpty(),
            uiModel?.feedId?.toString(),
        )

        adapter._imageUiStates.emit(clicked)
    } else {
        val clicked = MediaPreviewViewState.OnSingleItemClicked(
            uiModel?.feedId?.toString(),
            model.background.image.orEmpty(),
            model.type,
        )
        adapter._imageUiStates.emit(clicked)
    }
}
