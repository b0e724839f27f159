/*
 * Turns a tap on a media preview in a repost card holding three or more items into a click event
 * on the adapter's image UI state flow. Documents go out as PDF clicks, and every other type goes
 * out as a multi-item click that carries the media id, feed id and image URL.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal class ThreeOrMoreImageClickHandler(
    private val model: GRMediaPreviewUiModel,
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    suspend fun onClicked() {
        // The multi-item branch always passes a fixed 0 as its third argument, whatever item was
        // tapped.
        if (model.type == GRMediaType.DOCUMENT) {
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnPDFDocClicked(
                    model.id,
                    model.fileUrl.orEmpty(),
                    holder.uiModel?.feedId?.toString()
                )
            )
        } else {
            //media
            adapter._imageUiStates.emit(
                MediaPreviewViewState.OnMultipleItemClicked(
                    model.id,
                    holder.uiModel?.feedId.toString(),
                    0,
                    model.background.image.orEmpty(),
                    model.type,
                )
            )
        }
    }
}
