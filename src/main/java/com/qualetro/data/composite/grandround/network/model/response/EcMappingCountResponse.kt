/*
 * Gson model with three nullable integer counts keyed channel, association and community; absent
 * keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcMappingCountResponse(

    @field:SerializedName("channel")
	val channel: Int? = null,

    @field:SerializedName("association")
	val association: Int? = null,

    @field:SerializedName("community")
	val community: Int? = null
)
