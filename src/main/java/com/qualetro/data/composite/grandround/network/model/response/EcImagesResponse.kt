/*
 * Gson model with left and icon strings plus a nested right object parsed as
 * EcChoiceRightResponse.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcImagesResponse(

    @field:SerializedName("left")
    val left: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("right")
    val right: EcChoiceRightResponse? = null
)
