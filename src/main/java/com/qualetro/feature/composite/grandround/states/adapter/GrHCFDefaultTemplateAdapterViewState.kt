/*
 * Defines the two view states a default HCF template card adapter emits: a card click carrying its
 * UI model, and a card-state update identified by a nullable product id.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel
import com.qualetro.feature.core.ViewState

sealed class GrHCFDefaultTemplateAdapterViewState : ViewState {

    /**
     * Both positions default to -1 when the caller leaves them out, as they do in
     * UpdateHCFDefaultCardState.
     */
    data class OnHCFDefaultCardClicked(
        val model: HCFTemplateDefaultUIModel,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1
    ) : GrHCFDefaultTemplateAdapterViewState()

    data class UpdateHCFDefaultCardState(
        val productId: String?,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1
    ) : GrHCFDefaultTemplateAdapterViewState()

}
