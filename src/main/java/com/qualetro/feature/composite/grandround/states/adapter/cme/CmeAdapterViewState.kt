/*
 * Sealed set of four CME list events (bookmark, download, share and whole-item click), each
 * carrying that item's metadata. Because the class is sealed, an exhaustive `when` must handle all
 * four.
 */
package com.qualetro.feature.composite.grandround.states.adapter.cme

import com.qualetro.feature.composite.grandround.model.metadata.CmeMetaData
import com.qualetro.feature.core.ViewState

sealed class CmeAdapterViewState: ViewState {

    data class OnBookmarkClicked(val metaData: CmeMetaData): CmeAdapterViewState()
    data class OnDownloadClicked(val metaData: CmeMetaData): CmeAdapterViewState()
    data class OnShareClicked(val metaData: CmeMetaData): CmeAdapterViewState()
    data class OnItemClicked(val metaData: CmeMetaData): CmeAdapterViewState()
}
