/*
 * Turns a tap on the first cell of the 3+ grid into a single view state emitted on the adapter's
 * _imageUiStates. The model's type picks which state is emitted. Because invoke is suspend, it
 * must be called from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

/**
 * Handles clicking of the first image/thumbnail in the 3+ grid layout.
 * Clicking the first image/thumbnail opens either the item or its associated document.
 */

internal class ThreeOrMoreFirstImageClick(
    private var model: GRMediaPreviewUiModel,
    private var adapter: GRFeedDelegateAdapter,
    private var holder: GRFeedDelegateAdapter.ViewHolder
) {
    suspend operator fun invoke() {
        // Only DOCUMENT items open as a PDF, with a null file URL sent as "". Every other type
        // becomes a multiple-item click.
        if (model.type == GRMediaType.DOCUMENT) {
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnPDFDocClicked(model.id, model.fileUrl ?: "", holder.uiModel?.feedId?.toString())
            )
        } else {
            // Index 0 marks the first cell. Here a null feed id becomes the text "null", while the
            // PDF branch passes null itself.
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnMultipleItemClicked(
                    model.id,
                    holder.uiModel?.feedId.toString(),
                    0,
                    model.background.image ?: "",
                    model.type
                )
            )
        }
    }
}
