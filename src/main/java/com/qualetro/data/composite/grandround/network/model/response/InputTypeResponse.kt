package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Input options response data class
 **/

data class InputTypeResponse(
    @SerializedName("doc_name") val docName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("example_url") val exampleUrl: String? = null,
    @SerializedName("value") val value: String? = null
)
