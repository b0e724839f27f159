/*
 * Gson maps the JSON keys "code" and "tag" here; either field stays null when its key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class EventType(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("tag")
	val tag: String? = null
)
