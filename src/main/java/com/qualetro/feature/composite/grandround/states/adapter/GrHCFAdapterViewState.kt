/*
 * Defines the closed set of events an HCF card adapter can emit as view states, each carrying a
 * card model or metadata, some also with positions.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateOneUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

/**
 * Being sealed, every subtype is declared here, so a when over this type can cover all cases
 * without an else branch.
 */
sealed class GrHCFAdapterViewState: ViewState {
    /**
     * Both positions default to -1 when the caller omits them, and productId may be null.
     */
    data class UpdateHCFDefaultCardState(val productId: String?, val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GrHCFAdapterViewState()
    data class OnHCFDefaultCardClicked(val model: HCFTemplateDefaultUIModel, val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GrHCFAdapterViewState()

    data class OnHcfViewAllClicked(val metaData: HCFMetaData) : GrHCFAdapterViewState()
    data class OnHcfCardClicked(val metaData: HCFMetaData) : GrHCFAdapterViewState()

    /**
     * Unlike OnHcfCardClicked, metaData here may be null.
     */
    data class OnHcfCardNavigateToDestination(val metaData: HCFMetaData?) : GrHCFAdapterViewState()
    data class OnHcfCardOneCardClicked(val model: HCFTemplateOneUIModel) : GrHCFAdapterViewState()

    data class OnHcfCardOneCtaClicked(val model: HCFTemplateOneUIModel) : GrHCFAdapterViewState()

    data class OnHcfCardTwoCtaClicked(val model: HCFTemplateTwoUIModel, val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GrHCFAdapterViewState()

    data class OnHcfCardTwoCardClicked(val model: HCFTemplateTwoUIModel) : GrHCFAdapterViewState()

    /**
     * A data-free singleton that is also a MaskState, so it fits wherever either type is expected.
     */
    object OnMaskButtonClicked : GrHCFAdapterViewState(), MaskState

}
