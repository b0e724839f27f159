/*
 * Holds the per-session data that Gson fills from JSON, with each property bound to the snake_case
 * key in its SerializedName annotation. Schedule, points, user status, sponsors and metadata
 * arrive as their own model types, and parseSessionDetailResponse later appends generated tabs to
 * aboutSection.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Only aboutSection is a var, because the parser replaces a null list with an empty one and then
 * adds to it. Flags such as isSurvey and isCertificate are Ints, and they count as on only when
 * they equal 1. Gson sets fields without Kotlin's null checks, so a missing key can leave even a
 * non-nullable property null.
 */
data class SessionDetail(
    @SerializedName("product_id")
    val productId : Int,
    @SerializedName("session_name")
    val sessionName : String,
    @SerializedName("event_id")
    val eventId : Int,
    @SerializedName("is_expired")
    val isExpired : Boolean,
    @SerializedName("product_type")
    val productType : Int,
    @SerializedName("session_type")
    val sessionType : SessionType,
    @SerializedName("time_schedule")
    val timeSchedule : TimeSchedule,
    @SerializedName("total_points")
    val totalPoints : TotalPoints,
    @SerializedName("user_status")
    val userStatus : UserStatus,
    @SerializedName("session_state")
    val sessionState : SessionState?,
    @SerializedName("is_bookmarked")
    val isBookmarked : Int,
    @SerializedName("attendance")
    val attendance : Attendance?,
    @SerializedName("speciality")
    val speciality : List<Speciality>,
    @SerializedName("is_certificate")
    val isCertificate : Int,
    @SerializedName("media_count")
    val mediaCount : Int,
    @SerializedName("sponsor_list")
    val sponsorList : List<Sponsor>?,
    @SerializedName("virtual_booth_list")
    val virtualBoothList : List<Sponsor>?,
    @SerializedName("hosted_by")
    val hostedBy :HostedBy?,
    @SerializedName("mapped_products_count")
    val mappedProductsCount : List<MappedProductCount>?,
    @SerializedName("session_metadata")
    val sessionMetadata : SessionMetadata?,
    @SerializedName("is_survey")
    val isSurvey : Int,
    @SerializedName("min_time_spent_msg")
    val minTimeSpentMsg : String,
    @SerializedName("logo")
    val logo : String,
    @SerializedName("comment_flag")
    val commentFlag : Int,
    @SerializedName("about_section")
    var aboutSection : MutableList<AboutSection>?,
    @SerializedName("event_state")
    val eventState : EventState?
){

}
