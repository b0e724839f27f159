/*
 * State descriptor with numeric code, label, icon URL and foreground and background colour
 * strings; its JSON keys are camelCase, unlike the snake_case keys in the other models.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class EventState(
	@field:SerializedName("fgColor")
	val fgColor: String? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("bgColor")
	val bgColor: String? = null,

	@field:SerializedName("iconUrl")
	val iconUrl: String? = null,

	@field:SerializedName("label")
	val label: String? = null
)
