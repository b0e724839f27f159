package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.domain.composite.webinar.model.WebinarUserRewardDataModel

/**
 * Copies all six reward fields one-to-one from the domain model, with no conversion or defaults.
 */
fun WebinarUserRewardDataModel.toWebinarUserRewardUiModel():WebinarUserRewardUiModel {
    return WebinarUserRewardUiModel(
        certificate=certificate,
        creditDate=creditDate,
        expiry=expiry,
        minimumWatchTime=minimumWatchTime,
        points=points,
        status=status
    )
}
