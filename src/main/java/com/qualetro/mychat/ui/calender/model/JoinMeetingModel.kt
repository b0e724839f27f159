/*
 * Holds the fields Gson reads for joining a meeting; isJoinMeetingEnabled is kept as an Int flag,
 * not a Boolean.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JoinMeetingModel(

	@SerializedName("meetingId") val meetingId : String,
	@SerializedName("speakerId") val speakerId : String,
	@SerializedName("type") val type : String,
	@SerializedName("isJoinMeetingEnabled") val isJoinMeetingEnabled : Int
): Serializable
