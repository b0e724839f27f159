/*
 * Routes a tap on the first preview of a two-image feed card to the adapter's _imageUiStates flow,
 * either as a PDF-document event or as a multiple-item event at position 0.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal suspend fun emitTwoImagesFeedClick(
    model: GRMediaPreviewUiModel,
    adapter: GRFeedDelegateAdapter,
    holder: GRFeedDelegateAdapter.ViewHolder
) {
    // DOCUMENT previews are sent with their fileUrl; every other type, video and audio included,
    // is sent with the background image URL and pos 0.
    if (model.type == GRMediaType.DOCUMENT) {
        adapter._imageUiStates.emit(MediaPreviewViewState.OnPDFDocClicked(
            id = model.id,
            fileUrl = model.fileUrl ?: "",
            feedId = holder.uiModel?.feedId?.toString()
        ))
    } else adapter._imageUiStates.emit(MediaPreviewViewState.OnMultipleItemClicked(

        id = model.id,
        parentId = holder.uiModel?.feedId.toString(),
        pos = 0, fileUrl = model.background.image ?: "",
        type = model.type
    ))
}
