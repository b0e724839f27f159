package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarAdapterClickUseCase.handleShareClick(
    clicked: WebinarListItemAdapterViewStates.OnShareButtonClicked,
    param: WebinarAdapterClickUseCase.Param,
) {
    // Collecting runs the share flow, its emissions are discarded, and this suspends until the
    // flow completes. webinarCode goes out as webinarCode.
    handleShareActionUseCase.get()
        .execute(
            HandleShareActionUseCase.Param(
                activity = activity,
                entityCode = clicked.entityCode,
                entityType = GRProductType.WEBINAR,
                productModel = clicked.productModel,
                analyticsUIInfo = param.analyticsUIInfo,
                webinarStatus = clicked.webinarStatus,
                webinarCode = clicked.webinarCode,
            ),
        )
        .collect {}
}
