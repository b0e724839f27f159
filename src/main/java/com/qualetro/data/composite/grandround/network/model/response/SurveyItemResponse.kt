/*
 * Holds one survey item from a grand-round network response, decoded by Gson from short JSON keys.
 * It implements GRProductsBaseModelResponse, so it can be handled through that shared type.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills only keys present in the JSON and may skip Kotlin defaults, so a missing key can
 * leave even a non-null field null. textHighlight has no annotation, so it reads the literal key
 * "textHighlight".
 */
data class SurveyItemResponse(
        @SerializedName("bcode") val bannerCode: String?,
        @SerializedName("code") val code: String,
        @SerializedName("ed") val endDate: String,
        @SerializedName("edms") val endDateInMilliSeconds: Long? = null,
        @SerializedName("etyp") val entityType: String,
        @SerializedName("lsd") val latestSubmitDate: Long? = null,
        @SerializedName("lsdms") val latestSubmitDateInMilliSeconds: Long? = null,
        @SerializedName("mi") val mi: Int,
        @SerializedName("prg") val progress: Int? = null,
        @SerializedName("pty") val surveyProperties: SurveyProperties? = null,
        @SerializedName("sn") val sponsor: Sponsor? = null,
        @SerializedName("sptags") val specialityTags: List<SpecialityTags>? = null,
        @SerializedName("ttl") val title: String,
        @SerializedName("md") val metaData: GRMetaDataResponse? = null,
        @SerializedName("entity_code") val entityCode: String? = null,
        val textHighlight: String? = null
) : GRProductsBaseModelResponse
