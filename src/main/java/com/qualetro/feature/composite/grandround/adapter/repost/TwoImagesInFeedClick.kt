/*
 * Routes a tap on one media preview in a two-image feed layout to the adapter's image state flow,
 * choosing the emitted state by media type.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal suspend fun GRMediaPreviewUiModel.twoImagesInFeedClick(adapter: GRRepostFeedDelegateAdapter, viewHolder: GRRepostFeedDelegateAdapter.ViewHolder)
{
    if(this.type == GRMediaType.DOCUMENT)
    {
        adapter._imageUiStates.emit(MediaPreviewViewState.OnPDFDocClicked(id = this.id, fileUrl = this.fileUrl?: "", feedId = viewHolder.uiModel?.feedId?.toString()))
    }
    else
    {
        // Every other type emits a multi-item click with the preview's background image, or an
        // empty string when it has none.
        adapter._imageUiStates.emit( MediaPreviewViewState.OnMultipleItemClicked(this.id, viewHolder.uiModel?.feedId.toString(), 1,  this.background.image?: "", this.type))
    }
}
