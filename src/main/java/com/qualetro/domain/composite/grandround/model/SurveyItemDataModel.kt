/*
 * Immutable survey record that extends GRProductsDataModel, so it fits wherever that base type is
 * expected.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Callers must pass bannerCode, code, endDate, entityType, mi, surveyProperties and title;
 * surveyProperties may be null but has no default, and every other field defaults to null.
 */
data class SurveyItemDataModel
    (
    val bannerCode: String,
    val code: String,
    val endDate: String,
    val endDateInMilliSeconds: Long?=null,
    val entityType: String,
    val latestSubmitDate: Long?=null,
    val latestSubmitDateInMilliSeconds: Long?=null,
    val mi: Int,
    val progress: Int?=null,
    val surveyProperties: SurveyPropertiesDataModel?,
    val sponsor: SponsorDataModel? = null,
    val specialityTags: List<GRSpecialityDataModel>? = null,
    val title: String,
    val textHighlight: String? = null,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String?=null
    ) : GRProductsDataModel()
