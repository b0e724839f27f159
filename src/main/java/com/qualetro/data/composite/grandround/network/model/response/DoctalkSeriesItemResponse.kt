/*
 * Gson model for one series entry; it has no default values, so building it in Kotlin needs all
 * four arguments, even if they are null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class DoctalkSeriesItemResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("banner")
    val banner: String?
)
