package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

/**
 * Handles clicking of the third image/thumbnail in a grid layout containing three or more images.
 * When the third image or its thumbnail is clicked, this invocation emits a
 * [MediaPreviewViewState.OnPDFDocClicked] state for a document, else a
 * [MediaPreviewViewState.OnMultipleItemClicked] state, through the adapter’s UI state flow.
 *
 */
internal class ThreeOrMoreThirdImageClick(
    private var adapter: GRFeedDelegateAdapter,
    private var model: GRMediaPreviewUiModel,
    private var holder: GRFeedDelegateAdapter.ViewHolder
) {
    /**
     * Documents open as a PDF; every other media type is emitted as a multiple-item click at
     * index 2. A null feed id becomes the text "null".
     */
    suspend operator fun invoke() {
        if (model.type == GRMediaType.DOCUMENT) {
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnPDFDocClicked(model.id, model.fileUrl ?: "", holder.uiModel?.feedId?.toString())
            )
        } else {
            adapter._imageUiStates.emit(MediaPreviewViewState.OnMultipleItemClicked(
                model.id,
                holder.uiModel?.feedId.toString(),
                2,
                model.background.image ?: "",
                model.type))
        }
    }
}
