/*
 * Holds the per-survey settings nested under the "pty" key of SurveyItemResponse: consent,
 * anonymity, copying, retakes, rewards and sharing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson decodes consentStatement as whatever JSON shape arrives: a string, a number as Double, a
 * map or a list. Callers must check its type before use.
 */
data class SurveyProperties(
        @SerializedName("anymsres") val anonymousResponse: Boolean,
        @SerializedName("cnstc") val consentRule: Boolean,
        @SerializedName("cnstrl") val consentCustom: Boolean?,
        @SerializedName("cnsts") val consentStatement: Any?,
        @SerializedName("dcpy") val disableCopy: Boolean,
        @SerializedName("rcash") val rewardCash: Double,
        @SerializedName("retkl") val retakes: Int,
        @SerializedName("rpts") val rewardPoints: Double,
        @SerializedName("rsts") val rewardStatus: String?,
        @SerializedName("sct") val shareContent: ShareContent? = null,
        @SerializedName("shr") val share: Boolean
)
