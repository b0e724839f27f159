/*
 * Emits OnShareClicked on _uiStates for a completed row's share action, together with fixed
 * analytics labels. The collector can therefore log the tap as well as act on it.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

suspend fun CmeCompletedListItemDelegateAdapter.emitShareClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel,
    productId: String
) {
    // Unlike the list, re-attempt and detail clicks, this payload sets no categoryType. It
    // attaches an AnalyticsUIInfo that always reads ctaType "BUTTON" and actionOn "SHARE",
    // whatever the row.
    _uiStates.emit(
        CmeListAdapterViewState.OnShareClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                analyticsUIInfo = AnalyticsUIInfo(
                    ctaType = "BUTTON",
                    actionOn = "SHARE"
                )
            )
        )
    )
}
