/*
 * Converts the points-earned response into its domain model and tags it with the CME product type.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.network.model.response.TotalPointEarnedResponse
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel

/**
 * Arguments are positional, so their order must match the model's constructor. The last one is
 * always the CME product id converted to Int, whatever the response contains.
 */
fun TotalPointEarnedResponse.toTotalPointsDataModel(): TotalPointEarnedDataModel {
    return TotalPointEarnedDataModel(
        this.totalPointEarned,
        this.webinarPointEarned,
        this.cmePointEarned,
        this.startDate,
        this.endDate,
        GRProductType.CME.id.toInt()
    )
}
