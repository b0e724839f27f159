/*
 * Turns a tap on a media preview into one view-state event emitted into the repost adapter's
 * _imageUiStates, with the feed id read from the holder's current uiModel. emitClick suspends on
 * that emit, so it must be called from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal class ThreeOrMoreImageThreeClickAction(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val model: GRMediaPreviewUiModel,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
) {

    /**
     * Documents open through the PDF event. Every other type opens the multi-item viewer at the
     * fixed position 2. A missing background image is sent empty.
     */
    suspend fun emitClick() {
        if (model.type == GRMediaType.DOCUMENT) {
            // The PDF event carries the model's fileUrl rather than its background image, and
            // feedId stays null when the holder has no uiModel.
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnPDFDocClicked(
                    id = model.id,
                    fileUrl = model.fileUrl ?: "",
                    feedId = holder.uiModel?.feedId?.toString(),
                ),
            )
        } else {
            // Here toString() runs on a possibly null feedId, so a holder without a uiModel sends
            // parentId as the text "null", not a null value.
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
}
