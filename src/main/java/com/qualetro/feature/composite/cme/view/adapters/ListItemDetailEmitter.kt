/*
 * Emits a `ListItemClicked` event that carries the same fields as `emitListItemClicked`. It also
 * wraps the holder's density, orientation and detail-level strings in an `AnalyticsUIInfo`, so
 * analytics can read them from there.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

/**
 * The caller supplies `productId`, so no empty-string fallback is applied here, unlike the
 * more-options and notify-me emitters.
 */
internal suspend fun CmeListSingleItemDelegateAdapter.emitListItemClickedWithAnalytics(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    model: CmeListProductUiModel,
    productId: String,
) {
    // The list-surface triple goes both into the analytics info and into the metadata itself.
    val (density, orientation, cdl) = holder.dreStringsForListSurface(model)
    // `absoluteAdapterPosition` is read when the click is handled, so it can be
    // `RecyclerView.NO_POSITION` (-1) if the holder has just been unbound.
    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            cmeAdapterMetaData = CmeAdapterMetaData(
                productId = productId,
                position = holder.absoluteAdapterPosition,
                miId = model.mi,
                productType = model.type,
                registerStatus = model.cmeLiveRegisterStatus,
                analyticsUIInfo = AnalyticsUIInfo(
                    analyticsDreMeta = AnalyticsDreMeta(
                        sheetDensity = density,
                        sheetOrientation = orientation,
                        cardDetailLevel = cdl,
                    ),
                ),
                sheetDensity = density,
                sheetOrientation = orientation,
                cardDetailLevel = cdl
            )
        )
    )
}
