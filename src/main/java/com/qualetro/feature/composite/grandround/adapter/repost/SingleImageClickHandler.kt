/*
 * Turns a tap on a single media preview in a repost card into a click event on the adapter's image
 * UI state flow. Documents are sent as PDF clicks, and every other media type is sent as a
 * single-item click.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal class SingleImageClickHandler(
    private val model: GRMediaPreviewUiModel,
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    suspend fun onClicked() {
        // Both branches read the feed id from the holder's currently bound uiModel, so it is null
        // when no model is bound. A missing fileUrl or image URL becomes an empty string.
        if (model.type == GRMediaType.DOCUMENT) {
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnPDFDocClicked(
                    model.id,
                    model.fileUrl.orEmpty(),
                    holder.uiModel?.feedId?.toString()
                )
            )
        } else {
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnSingleItemClicked(
                    holder.uiModel?.feedId?.toString(),
                    model.background.image.orEmpty(),
                    model.type,
                )
            )
        }
    }
}
