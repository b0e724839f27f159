/*
 * Carries reason codes and an optional message for an entity; entityType defaults to WEBINAR, so
 * only reasonCodes and entityCode must be given.
 */
package com.qualetro.data.composite.webinar.network.model.request

import com.google.gson.annotations.SerializedName

data class ReportSubmitRequest(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("reasonCodes")
    val reasonCodes: List<String>,
    @SerializedName("entityType")
    val entityType: String = "WEBINAR",
    @SerializedName("entityCode")
    val entityCode: String
)
