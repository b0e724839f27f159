/*
 * Holds one pharma item's values as a data class with read-only properties that extends
 * GRProductsDataModel, so it can stand wherever that type is expected. The GRMetaDataResponse from
 * the network response package is kept whole as its own field.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Every property is nullable with a null default, so callers may name any subset of them and omit
 * the rest.
 */
data class GRPharmaDataModel(
    val headerImage: String? = null,
    val noOfMembers: String? = null,
    val classificationContentVisibility: String? = null,
    val poweredBy: String? = null,
    val description: String? = null,
    val label: String? = null,
    val productTypeId: Int? = null,
    val shareContent: Any? = null,
    val productType: Int? = null,
    val websiteUrl: String? = null,
    val poweredName: String? = null,
    val shareUrl: String? = null,
    val pharmaClassification: String? = null,
    val id: Int? = null,
    val totalChannel: String? = null,
    val flagTnc: Int? = null,
    val flagProfileMissingKeys: List<Any?>? = null,
    val flagIsEdetailing: Int? = null,
    val flagIsProfileMissing: Int? = null,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String?=null
):GRProductsDataModel()
