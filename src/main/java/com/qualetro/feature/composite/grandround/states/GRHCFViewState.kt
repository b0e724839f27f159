/*
 * A closed set of view states for default and connect cards, each naming its target by outer and
 * inner card positions that default to -1 when the caller omits them.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel
import com.qualetro.feature.core.ViewState

sealed class GRHCFViewState : ViewState {
    /**
     * productId is nullable, so a state can carry an update flag with no product.
     */
    data class UpdateHCFDefaultCardState(val productId: String?, val isUpdatePresent: Boolean,val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GRHCFViewState()
    data class OnHCFDefaultCardClicked(val model: HCFTemplateDefaultUIModel,val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GRHCFViewState()
    /**
     * Carries the new ConnectionStatus together with the value and customId it applies to.
     */
    data class UpdateHCFCardConnectState(val value: String, val customId: String,  val status: ConnectionStatus, val cardPosition: Int = -1, val innerCardPosition: Int = -1) : GRHCFViewState()
}
