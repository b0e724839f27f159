/*
 * Events a health card list raises when a card's download or share button is tapped; each carries
 * the card's metadata, its adapter position and a Bitmap.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.graphics.Bitmap
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.core.ViewState

sealed class GRHealthCardAdapterViewStates : ViewState {
    data class OnDownloadButtonClicked(val metaData: GRHealthCardMetaData, val position: Int, val bitmap: Bitmap) :
            GRHealthCardAdapterViewStates()
    data class OnShareButtonClicked(val metaData: GRHealthCardMetaData, val position: Int, val bitmap: Bitmap) :
            GRHealthCardAdapterViewStates()
}
