package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.getGrListItemPosition
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

internal class AdapterItemClickHandler(
    private val fragment: DxCardDetailFragment,
    private val viewState: ViewState
) {
    suspend operator fun invoke() {
        // viewState must be a DxFeedAdapterViewState, or the cast throws ClassCastException.
        fragment.dxFeedAdapterClickUseCase.execute(
            param = DxCardAdapterClickUseCase.Param(
                dxFeedAdapterViewState = viewState as DxFeedAdapterViewState,
                uiModel = GRDataModel(0, emptyList()),
                entityInfo = fragment.entityInfo ?: null,
                analyticsUIInfo = AnalyticsUIInfo(
                    anchor1 = fragment.currentScreenName,
                    type = GRProductType.FEED.id,
                    entityId = fragment.entityInfo?.entityId ?: "",
                    productId = GRProductType.DX_FEED.id
                ),
                isFeedClickEnabled = true,
                position = getGrListItemPosition(viewState)
            )
        )
    }
}
