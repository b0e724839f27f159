/*
 * Gson model for a specialty tag, read from the JSON keys "code" and "n".
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class SpecialtyTagResponse(
    @SerializedName("code")
    val code : String,
    @SerializedName("n")
    val name : String
)
