/*
 * Integer display flag plus verification title and message; each field is null when its key is
 * absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class ContentVisibility(
	@field:SerializedName("display")
	val display: Int? = null,

	@field:SerializedName("verify_msg")
	val verifyMsg: String? = null,

	@field:SerializedName("verify_title")
	val verifyTitle: String? = null
)
