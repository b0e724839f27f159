/*
 * Tells the adapter's image UI state stream to open the post detail dialog for the holder's feed
 * item at a given media position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal suspend fun emitOpenPostDetailDialog(
    adapter: GRFeedDelegateAdapterV2,
    holder: GRFeedDelegateAdapterV2.ViewHolder,
    initialPosition: Int,
) {
    // The feed id goes out as null when the holder has no bound model or the model has no id.
    adapter._imageUiStates.emit(
        MediaPreviewViewState.OnOpenPostDetailDialog(holder.uiModel?.feedId?.toString(), initialPosition)
    )
}
