/*
 * Holds a click event for a feed meta preview, with optional id and position.
 */
package com.qualetro.feature.composite.grandround.states

sealed class FeedMetaPreviewViewState {
    data class OnMetaClicked(val id: String? = null, val position: Int? = null)
}
