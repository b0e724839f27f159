/*
 * Holds a score with its display labels, read from JSON by Gson; the CME progress flag is kept as
 * a String rather than a Boolean.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class TotalPoints(
	@SerializedName("score")
	val score: Float,
	@SerializedName("point_label")
	val pointLabel: String,
	@SerializedName("label_action")
	val labelAction: String,
	@SerializedName("is_cme_under_progress")
	val isCmeUnderProgress: String,
	@SerializedName("is_cme_under_progress_label")
	val isCmeUnderProgressLabel: String
)
