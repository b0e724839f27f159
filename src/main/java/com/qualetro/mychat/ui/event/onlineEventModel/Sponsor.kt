/*
 * Holds one sponsor entry that Gson reads from JSON, with each field bound to the key named in its
 * SerializedName annotation.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class Sponsor(
	@SerializedName("id")
	val id: Int,
	@SerializedName("logo")
	var logo: String = "",
	@SerializedName("name")
	var name: String = "",
	@SerializedName("title")
	var title: String = "",
	@SerializedName("banner")
	var banner: String = "",
	@SerializedName("target")
	val target: Target
)
