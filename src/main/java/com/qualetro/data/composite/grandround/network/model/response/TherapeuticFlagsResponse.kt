/*
 * Holds the therapeutic flags payload as Gson reads it from JSON: each @SerializedName key fills
 * one property, and any key missing from the response leaves its property at the null default.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Flags arrive as nullable Int, not Boolean, and the two key lists are List<Any>, so callers must
 * null-check and cast each element themselves.
 */
data class TherapeuticFlagsResponse(
    @SerializedName("pharma_id") val pharmaId: Int? = null,
    @SerializedName("therapeutic_names") val therapeuticNames: String? = null,
    @SerializedName("option_keys") val optionKeys: List<Any>? = null,
    @SerializedName("is_edetailing_subscribed") val isEdetailingSubscribed: Int? = null,
    @SerializedName("tnc_flag") val tncFlag: Int? = null,
    @SerializedName("content_visibility") val therapeuticContentVisibilityResponse: GRContentVisibilityResponse? = null,
    @SerializedName("profile_missing_keys") val profileMissingKeys: List<Any>? = null,
    @SerializedName("is_therapeutic_subscribed") val isTherapeuticSubscribed: Int? = null,
    @SerializedName("tnc_object") val therapeuticTncObjectResponse: TherapeuticTncObjectResponse? = null,
    @SerializedName("etpm_ids_arr") val etpmIdsArr: List<String>? = null,
    @SerializedName("is_profile_missing") val isProfileMissing: Int? = null
)
