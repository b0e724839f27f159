package com.qualetro.data.composite.redaction.network.model.response

import com.google.gson.annotations.SerializedName

/** Response from the check-list endpoint. */
data class CheckListLcResponse(
    @SerializedName("refine") 
    val refine: Boolean = false
)
