package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarAdapterClickUseCase.handleShareClick(
    clicked: WebinarListItemAdapterViewStates.OnShareButtonClicked,
    param: WebinarAdapterClickUseCase.Param,
) {
    // Collecting runs the share flow, its emissions are discarded, and this suspends until the
    // flow completes. webinarCode goes out as masterDeviceCode.
    handleShareActionUseCase.get()
        .execute(
            HandleShareActionUseCase.Param(
                activity = activity,
                entityCode = clicked.entityCode,
                productType = GRProductType.WEBINAR,
                productModel = clicked.productModel,
                analyticsInfo = param.analyticsUIInfo,
                webinarStatus = clicked.webinarStatus,
                masterDeviceCode = clicked.webinarCode,
            ),
        )
        .collect {}
}
