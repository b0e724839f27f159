/*
 * Wraps a single nullable URL that Gson reads from a JSON object.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticTncObjectResponse(

    @SerializedName("url")
    val url: String? = null
)
