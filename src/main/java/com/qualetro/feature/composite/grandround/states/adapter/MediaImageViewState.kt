/*
 * Models two image-click events as a sealed ViewState hierarchy; both carry a file URL and a
 * nullable id.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class MediaImageViewState : ViewState {
    data class OnSingleImageClicked(val id: String?, val fileUrl: String) : MediaImageViewState()
    /**
     * parentId may be left out and then stays null; pos is the only non-null Int and has no
     * default.
     */
    data class OnMultipleImageClicked(val id: String?, val parentId: String? = null, val pos: Int, val fileUrl: String) :
        MediaImageViewState()
}
