/*
 * Forwards clicks from a view holder's image preview adapter into the adapter's shared image state
 * flow, collecting in the given scope until that scope is cancelled.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun setupImageMediaCollector(holder: GRRepostFeedDelegateAdapter.ViewHolder ,adapter: GRRepostFeedDelegateAdapter,scope: CoroutineScope,){
    holder.imageAdapter.uiStates.onEach {
        when (it) {
            is MediaPreviewViewState.OnSingleItemClicked -> {
                adapter._imageUiStates.emit(
                    it
                )
            }
            is MediaPreviewViewState.OnMultipleItemClicked -> {
                // Multi-item clicks are re-emitted as a copy holding the holder's feed id; single
                // clicks pass through unchanged, and other states are dropped.
                adapter._imageUiStates.emit(
                    it.copy(
                        it.id,
                        holder.uiModel?.feedId.toString()
                    )
                )
            }
            else -> {}
        }
    }.launchIn(scope)
}
