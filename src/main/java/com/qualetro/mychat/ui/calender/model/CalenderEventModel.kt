/*
 * Gson model of one calendar entry: product identity, title, type, time slots, participants,
 * status flags, and an optional tag, conference status and join details.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalenderEventModel(
    @SerializedName("productId") val productId: Int,
    @SerializedName("productType") val productType: Int,
    @SerializedName("code") val entityCode: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("eventType") val eventType: EventType,
    @SerializedName("timeSlots") val timeSlots: List<TimeSlotModel> = emptyList(),
    @SerializedName("rescheduleTimeSlots") val rescheduleTimeSlots: List<TimeSlotModel> = emptyList(),
    @SerializedName("participants") val participants: List<ParticipantModel> = emptyList(),
    @SerializedName("tag") val tag: TagModel?,
    @SerializedName("userStatus") val userStatus: Int,
    @SerializedName("isFirstActionTaken") val isFirstActionTaken: Int,
    @SerializedName("timeInSeconds") val timeInSeconds: Long,
    @SerializedName("conferenceStatus") val conferenceStatus: ConferenceStatus?,
    @SerializedName("joinMeeting") val joinMeeting: JoinMeetingModel?
) : Serializable
