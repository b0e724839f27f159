/*
 * Holds image strings keyed left and icon, plus a nested Right object, as Gson parses them.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Images(

    @field:SerializedName("left")
    val left: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("right")
    val right: Right? = null
)
