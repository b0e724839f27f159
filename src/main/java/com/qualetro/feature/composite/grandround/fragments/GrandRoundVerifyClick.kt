/*
 * Suspending fragment extension that sends a verify click to the layout click use case, together
 * with the view model's grand round and story data, grand round screen extras and the fragment's
 * analytics info.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase

suspend fun GrandRoundFragment.runVerifyClick() {
    // When grDataModel is null nothing runs; the story model is passed along as is, even if it is
    // null.
    grViewModel.grDataModel?.let { grModel ->
        grLayoutClickUseCase.get().execute(
            GRLayoutClickUseCase.Param(
                state = GRViewState.OnVerifyClicked,
                grDataModel = grModel,
                storyDataModel = grViewModel.grStoryDataModel,
                screenExtras = ScreenExtras(screenType = ScreenType.GRAND_ROUND),
                analyticsExtraInfo = analyticsInfo
            )
        )
    }
}
