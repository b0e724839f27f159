package com.qualetro.data.composite.redaction.network.model.response

import com.google.gson.annotations.SerializedName

/** Response model for an individual item from the scrub text endpoint. */
data class ScrubTextItemResponse(
    @SerializedName("ptxt") 
    val ptxt: String? = null, 
    @SerializedName("rd") 
    val rd: Boolean = false, 
    @SerializedName("rf") 
    val rf: Boolean = false
)
