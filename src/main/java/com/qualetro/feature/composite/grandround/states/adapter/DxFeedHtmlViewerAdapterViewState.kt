/*
 * Click events from the HTML viewer adapter, as ViewState values.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class DxFeedHtmlViewerAdapterViewState: ViewState {
    data class OnSourceClicked(val url: String, val title: String, val citationTag: String): DxFeedHtmlViewerAdapterViewState()
    /**
     * A singleton object, since this click carries no data.
     */
    object OnReadMoreClicked: DxFeedHtmlViewerAdapterViewState()
}
