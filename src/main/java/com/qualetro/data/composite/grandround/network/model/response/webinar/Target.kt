/*
 * Gson model for a webinar target: an id, a type and a url, each null when missing.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class Target(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
