/*
 * Gson maps the keys title and fileCode onto nullable properties of the same names.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class ExtraMedia(
    @SerializedName("title")
    val title: String?,
    @SerializedName("fileCode")
    val fileCode: String?,
)
