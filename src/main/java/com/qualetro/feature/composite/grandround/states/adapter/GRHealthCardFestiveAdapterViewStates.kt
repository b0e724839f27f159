/*
 * Defines a closed set of ViewState events for a festive health card, each naming the product by
 * id and position; edit and message updates carry text plus an edit-mode flag, while share and
 * download carry a Bitmap.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.graphics.Bitmap

import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.core.ViewState

sealed class GRHealthCardFestiveAdapterViewStates:ViewState {
    data class OnEditButtonClicked(val metaData: GRHealthCardMetaData,
                                   val productId: String, val position : Int, val message: String, val editMode : Boolean) : GRHealthCardFestiveAdapterViewStates()
    /**
     * Unlike the click events, this carries no metaData, only the id, text, flag and position.
     */
    data class UpdateMessageState(val productId: String, val message: String, val editMode : Boolean, val position: Int) : GRHealthCardFestiveAdapterViewStates()
    data class OnShareButtonClicked(val metaData: GRHealthCardMetaData,
                                    val productId: String, val position : Int, val bitmap: Bitmap) : GRHealthCardFestiveAdapterViewStates()
    data class OnDownloadButtonClicked(val metaData: GRHealthCardMetaData,
                                        val productId: String, val position : Int, val bitmap: Bitmap) : GRHealthCardFestiveAdapterViewStates()

}
