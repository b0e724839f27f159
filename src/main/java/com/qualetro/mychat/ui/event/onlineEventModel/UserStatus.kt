/*
 * Uses the same JSON keys as State, but every field is mutable and non-nullable, so callers can
 * change the status after Gson fills it.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class UserStatus(
	@SerializedName("iconUrl")
	var iconUrl: String,
	@SerializedName("label")
	var label: String,
	@SerializedName("fgColor")
	var fgColor: String,
	@SerializedName("bgColor")
	var bgColor: String,
	@SerializedName("code")
	var code: Int
)
