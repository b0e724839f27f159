/*
 * Copies a banner item response field by field into a GRBannerDataModel. The response's metaData
 * is passed through unchanged as metaDataResponse.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRBannerItemResponse
import com.qualetro.domain.composite.grandround.model.GRBannerDataModel

fun GRBannerItemResponse.toGRBannerDataModel(): GRBannerDataModel {
    return GRBannerDataModel(
        bannerId = this.bannerId,
        fileType = this.fileType,
        fileUrl = this.fileUrl,
        targetType = this.targetType,
        targetId = this.targetId,
        targetUrl = this.targetUrl,
        metaDataResponse = this.metaData,
        entityCode = this.entityCode
    )
}
