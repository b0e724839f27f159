/*
 * Click events from CME list items, as sealed ViewState cases; every case except the mask button
 * carries the item's CmeMetaData.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.CmeMetaData
import com.qualetro.feature.core.ViewState

sealed class GRCmeAdapterViewState : ViewState {
    /**
     * parentId defaults to null, so callers with no parent item can leave it out.
     */
    data class OnItemClicked(val metaData: CmeMetaData, val parentId: String? = null) : GRCmeAdapterViewState()
    object OnMaskButtonClicked : GRCmeAdapterViewState()
    data class OnBookmarkClicked(val metaData: CmeMetaData): GRCmeAdapterViewState()
    data class OnShareClicked(val metaData: CmeMetaData): GRCmeAdapterViewState()
    data class OnDownloadClicked(val metaData: CmeMetaData): GRCmeAdapterViewState()
}
