/*
 * Holds one online event as parsed from JSON, with each property bound to its JSON key through
 * Gson's SerializedName. Nested parts such as the schedule, points, user status, sponsors and the
 * channel and handler come in as their own model types. Properties declared as var, like the
 * registered count, bookmark flag and user status, can be reassigned after parsing, while the rest
 * stay fixed.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse

/**
 * Several yes/no fields are Int rather than Boolean, though is_expired is a real Boolean. The
 * handler property is read from the short key "hl". Gson fills fields by reflection, so non-null
 * types and the empty aboutSection default are not checked during parsing.
 */
data class OnlineEventListModel(

    @SerializedName("event_id")
    val eventId: Int,

    @SerializedName("event_name")
    val eventName: String,

    @SerializedName("comment_flag")
    val commentFlag: Int,

    @SerializedName("days_count")
    val daysCount: Int,

    @SerializedName("event_type")
    val eventType: EventType,

    @SerializedName("location")
    val location: Location,

    @SerializedName("is_paid")
    val isPaid: Int,

    @SerializedName("product_type_id")
    val productTypeId: Int,

    @SerializedName("registered_user_count")
    var registeredUserCount: Int,

    @SerializedName("banner_list")
    val bannerList: List<Banner>?,

    @SerializedName("is_expired")
    val isExpired: Boolean,

    @SerializedName("mode_of_event")
    val modeOfEvent: String,

    @SerializedName("product_type")
    val productType: Int,

    @SerializedName("time_schedule")
    val timeSchedule: TimeSchedule,

    @SerializedName("total_points")
    val totalPoints: TotalPoints,

    @SerializedName("user_status")
    var userStatus: UserStatus,

    @SerializedName("event_state")
    val eventState: EventState,

    @SerializedName("is_bookmarked")
    var isBookmarked: Int,

    @SerializedName("sessions_count")
    var sessionsCount: Int,

    @SerializedName("is_survey")
    var isSurvey: Int,

    @SerializedName("is_certificate")
    var isCertificate: Int,

    @SerializedName("attendance")
    val attendance: Attendance?,

    @SerializedName("hosted_by")
    val hostedBy: HostedBy?,

    @SerializedName("channel") val channel: DCChannelBModel?,

    @SerializedName("hl") val handler: DCHandlerResponse?,

    @SerializedName("event_metadata")
    var eventMetadata: EventMetadata?,


    @SerializedName("event_speciality")
    val eventSpeciality: List<EventSpeciality>,

    @SerializedName("about_section",)
    var aboutSection: List<AboutSection> = ArrayList(),

    @SerializedName("sponsor_list")
    val sponsorList: List<Sponsor>?,

    @SerializedName("virtual_booth_list")
    val virtualBoothList: List<Sponsor>?

)
