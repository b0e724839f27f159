package com.qualetro.feature.composite.cme.states.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

@StabilityInferred(parameters = 1)
sealed class CmeParentModulesListItemAdapterViewState : ViewState {

    /**
     * Only adapterPosition and preview are required; an omitted item list stays null and omitted
     * strings are "", so readers see both.
     */
    @StabilityInferred(parameters = 0)
    data class ModuleItemClicked(
        val adapterPosition: Int,
        val preview: Boolean,
        val moduleListItemUiModel: List<DelegateAdapterItem>? = null,
        val code: String = "",
        val entityCode: String = "",
        val analyticsInfo: AnalyticsUIInfo? = null,
        val screenName: String = "",
    ) : CmeParentModulesListItemAdapterViewState()

}
