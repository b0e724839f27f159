/*
 * Holds one nudge card as Gson reads it, binding JSON keys to nullable properties that default to
 * null. It nests the request, creator and media list models.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key pulsating_post fills pulsatingDot as a plain Int. id arrives as a String while
 * da_id is an Int.
 */
data class GRNudgeCardsItemResponse(

	@SerializedName("request")
	val grNudgeRequestResponse: GRNudgeRequestResponse? = null,

	@SerializedName("join_type")
	val joinType: String? = null,

	@SerializedName("da_id")
	val daId: Int? = null,

	@SerializedName("media_list")
	val mediaList: List<GRNudgeMediaListItemResponse>? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("created_by")
	val grNudgeCreatedByResponse: GRNudgeCreatedByResponse? = null,

	@SerializedName("pulsating_post")
	val pulsatingDot: Int? = null
)
