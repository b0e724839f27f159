/*
 * Forwards a click on a feed adapter item from the detail screen to the fragment's click use case,
 * adding the fragment's entity info and analytics context. invoke suspends, so it must run inside
 * a coroutine. The view state must be a DxFeedAdapterViewState, or the cast below throws.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.grListItemPosition
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

internal class AdapterItemClickHandler(
    private val fragment: DxCardDetailFragment,
    private val viewState: ViewState
) {
    suspend operator fun invoke() {
        fragment.dxFeedAdapterClickUseCase.execute(
            param = DxCardAdapterClickUseCase.Param(
                state = viewState as DxFeedAdapterViewState,
                model = GRDataModel(0, emptyList()),
                entityInfo = fragment.entityInfo ?: null,
                analyticsExtraInfo = AnalyticsUIInfo(
                    analyticsScreenName = fragment.currentScreenName,
                    entityType = GRProductType.FEED.id,
                    entityCode = fragment.entityInfo?.entityId ?: "",
                    productId = GRProductType.DX_FEED.id
                ),
                isFromDetail = true,
                grListItemPosition = viewState.grListItemPosition
            )
        )
    }
}
