package com.qualetro.data.composite.redaction.network.model.request

import com.google.gson.annotations.SerializedName

/** Request body for the check-list endpoint. */
data class CheckListRequest(
    @SerializedName("role") 
    val role: String
)
