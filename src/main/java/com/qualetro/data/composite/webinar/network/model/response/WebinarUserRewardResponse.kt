/*
 * Carries a user's webinar reward as Gson reads it from short JSON keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key yields null.
 */
data class WebinarUserRewardResponse(
	@SerializedName("cft")
	val certificate: String? = null,
	@SerializedName("cdt")
	val creditDate: Long? = null,
	@SerializedName("exp")
	val expiry: Double? = null,
	@SerializedName("mwt")
	val minimumWatchTime: Double? = null,
	@SerializedName("pts")
	val points: Double? = null,
	@SerializedName("sts")
	val status: String? = null

)
