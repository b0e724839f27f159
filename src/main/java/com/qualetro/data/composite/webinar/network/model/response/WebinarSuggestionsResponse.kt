/*
 * Holds one webinar suggestion as Gson reads it from JSON, binding each property to a short
 * serialized key and nesting other response types for actions, consent, counts, properties,
 * publisher and reward.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves null;
 * releaseDate and postedDate are read as Long numbers and specialties as a list of strings.
 */
data class WebinarSuggestionsResponse(
        @SerializedName("act") val actions: WebinarActionsResponse? = null,
        @SerializedName("ban") val banner: String? = null,
        @SerializedName("cns") val consent: WebinarConsentResponse? = null,
        @SerializedName("cnt") val counts: WebinarCountsResponse? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("typ") val type: String? = null,
        @SerializedName("prp") val properties: WebinarPropertiesResponse? = null,
        @SerializedName("pub") val publisher: WebinarPublisherResponse? = null,
        @SerializedName("relOn") val releaseDate: Long? = null,
        @SerializedName("pa") val postedDate: Long? = null,
        @SerializedName("rwrd") val reward: WebinarRewardResponse? = null,
        @SerializedName("sts") val status: String? = null,
        @SerializedName("ttl") val title: String? = null,
        @SerializedName("tz") val timezone: String? = null,
        @SerializedName("uid") val uid: Int? = null,
        @SerializedName("spc") val specialties: List<String>? = null,

)
