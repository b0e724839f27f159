/*
 * Holds three nullable integer counts that Gson reads from the keys channel, association and
 * community; a missing key leaves null.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class MappingCount(

    @field:SerializedName("channel")
    val channel: Int? = null,

    @field:SerializedName("association")
    val association: Int? = null,

    @field:SerializedName("community")
    val community: Int? = null
)
