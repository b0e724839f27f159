package com.qualetro.data.composite.redaction.network.model.request

import com.google.gson.annotations.SerializedName

/** Request body for the scrub text endpoint. */
data class ScrubTextRequest(
    @SerializedName("text") 
    val text: List<String>, 
    @SerializedName("type") 
    val type: String = "redact"
)
