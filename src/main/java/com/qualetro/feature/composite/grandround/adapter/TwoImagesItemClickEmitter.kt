/*
 * Follows the same routing as emitTwoImagesFeedClick, but the multiple-item event carries pos 1,
 * so the receiver can tell this tile from the one at pos 0.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal suspend fun emitTwoImagesItemClick(
    model: GRMediaPreviewUiModel,
    adapter: GRFeedDelegateAdapter,
    holder: GRFeedDelegateAdapter.ViewHolder
) {
    // Documents pass their fileUrl, or an empty string when it is null, plus the holder's feed id,
    // which stays null when the holder has no model.
    if (model.type == GRMediaType.DOCUMENT) {
        adapter._imageUiStates.emit(MediaPreviewViewState.OnPDFDocClicked(
            id = model.id,
            fileUrl = model.fileUrl ?: "",
            feedId = holder.uiModel?.feedId?.toString()
        ))
    } else {
        // Non-document types send the background image, not fileUrl, and the holder's feed id as
        // text for parentId.
        adapter._imageUiStates.emit(MediaPreviewViewState.OnMultipleItemClicked(

            id = model.id,
            parentId = holder.uiModel?.feedId.toString(),
            pos = 1,
            fileUrl = model.background.image ?: "",
            type = model.type
        ))
    }
}
