/*
 * Gson model pairing a nudge button's text with its target, either possibly null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRNudgeButtonTargetResponse  (

	@SerializedName("text") val text : String?,
	@SerializedName("target") val target : GRTargetResponse?
)
