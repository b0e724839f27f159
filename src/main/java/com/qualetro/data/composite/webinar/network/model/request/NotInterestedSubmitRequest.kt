/*
 * Only entityCode is required: preferenceType defaults to NOT_INTERESTED and entityType to
 * WEBINAR, and Gson keys match property names.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName

data class NotInterestedSubmitRequest(
    @SerializedName("preferenceType")
    val preferenceType: String = "NOT_INTERESTED",

    @SerializedName("entityCode")
    val entityCode: String,

    @SerializedName("entityType")
    val entityType: String = "WEBINAR"
)
