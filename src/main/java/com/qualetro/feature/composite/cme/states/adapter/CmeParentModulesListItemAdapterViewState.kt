/*
 * Models a click on a parent module list item as a sealed ViewState with a single case, so
 * matching it is exhaustive.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class CmeParentModulesListItemAdapterViewState : ViewState {

    /**
     * Only adapterPosition and preview are required; every other field defaults to an empty string
     * or null, so callers pass just what they have.
     */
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
