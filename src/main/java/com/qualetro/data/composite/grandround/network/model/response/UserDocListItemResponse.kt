/*
 * Gson maps one JSON object here, with document_for as a nested list and required_details as a
 * nested object; absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class UserDocListItemResponse(
    @SerializedName("document_for")
    val documentFor: List<DocumentForItemResponse>? = null,
    @SerializedName("log_id")
    val logId: Int? = null,
    @SerializedName("required_details")
    val requiredDetails: RequiredDetailsResponse? = null
)
