/*
 * Gson model holding a name, a logo and a numeric id, each null when its key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class DocumentForItemResponse(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("id")
    val id: Int? = null
)
