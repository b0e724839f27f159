/*
 * Forwards a repost or share click on a feed item to the layout click use case. It sends the item,
 * its data model, the view model's story model and Grand Round screen extras.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase

internal suspend fun GrandRoundFragment.runFeedRepostOrShare(
    item: GRFeedAdapterViewState,
    model: GRDataModel,
) {
    grLayoutClickUseCase.get().execute(
        GRLayoutClickUseCase.Param(
            item,
            model,
            grViewModel.getStoryDataModel(),
            ScreenExtras(ScreenType.GRAND_ROUND),
            analyticsInfo?.copy(analyticsDreMeta = item.analyticsDreMeta),
        ),
    )
}
