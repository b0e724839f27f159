/*
 * Holds the display state of one drug sample card: nullable text and logo models, visibility flags
 * for the header, the overlay and its title and button, and optional string fields that default to
 * null. id() and content() both come only from id, so two cards with the same id give equal
 * content even if their other fields differ.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrDrugSampleUiModel(
    val id: Int,
    val drugId:Int?,
    val salt: TextUiModel?,
    val name: TextUiModel?,
    val headerVisibility: Boolean,
    val subHeading: TextUiModel?,
    val pharmaName: TextUiModel?,
    val overlayVisibility: Boolean,
    val overlayMessage: TextUiModel?,
    val overlayButtonVisibility:Boolean,
    val overlayTitle: TextUiModel?,
    val overlayTitleVisibility: Boolean,
    val logo: BackgroundUiModel?,
    val headerTitle: TextUiModel,
    val buttonText: TextUiModel?,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null
) : DelegateAdapterItem,GRProductBaseUiModel {

    override fun id() = id
    override fun content() = Content(id)

    inner class Content(val id: Int) {
        // Only id is compared, so a non-Content argument fails the safe cast and gives false.
        override fun equals(other: Any?) = this === other || id == (other as? Content)?.id
        // The hash is id times 32, so id 3 gives 96, and equal ids always give equal hashes, which
        // keeps it consistent with equals.
        override fun hashCode() = id.hashCode() * 32
    }
}
