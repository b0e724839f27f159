/*
 * Events from an editable health card list, each tied to a product id and an adapter position.
 * Download and share carry a Bitmap, while the edit click and the message update carry the card's
 * message text and an edit-mode flag.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.graphics.Bitmap
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.core.ViewState

sealed class GRHealthCardEditableAdapterViewStates : ViewState {
    /**
     * Unlike the click events, this carries no metadata, so a receiver can only match it to a card
     * by productId and position.
     */
    data class UpdateMessageState(
            val productId: String,
            val message: String,
            val editMode: Boolean,
            val position: Int
    ) : GRHealthCardEditableAdapterViewStates()
    data class OnEditButtonClicked(val metaData: GRHealthCardMetaData, val productId: String, val position: Int, val message: String, val editMode: Boolean) :
            GRHealthCardEditableAdapterViewStates()
    data class OnDownloadButtonClicked(val metaData: GRHealthCardMetaData, val productId: String, val position: Int, val bitmap: Bitmap) :
            GRHealthCardEditableAdapterViewStates()
    data class OnShareButtonClicked(val metaData: GRHealthCardMetaData, val productId: String, val position: Int, val bitmap: Bitmap) :
            GRHealthCardEditableAdapterViewStates()
}
