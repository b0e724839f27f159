/*
 * Holds two nullable strings that Gson reads from the JSON keys gr and detail.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Right(

    @field:SerializedName("gr")
    val gr: String? = null,

    @field:SerializedName("detail")
    val detail: String? = null
)
