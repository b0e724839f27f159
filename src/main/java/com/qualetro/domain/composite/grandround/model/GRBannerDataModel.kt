/*
 * Describes one banner as a GRProductsDataModel subtype: its file, the target it points to,
 * attached metadata and an entity code.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * All eight properties default to null; the six banner fields are var, so changing one after
 * creation also changes the generated equals and hashCode.
 */
data class GRBannerDataModel (

    var bannerId: Int? = null,
    var fileType: String? = null,
    var fileUrl: String? = null,
    var targetType: String? = null,
    var targetId: Int? = null,
    var targetUrl: String? = null,
    val metaDataResponse: GRMetaDataResponse?=null,
    val entityCode: String? = null

): GRProductsDataModel()
