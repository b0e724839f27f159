/*
 * Holds a speaker's full profile, including bio and section; only speakerId is non-null.
 */
package com.qualetro.domain.composite.webinar.model

/**
 * Unlike the other webinar models here, it does not implement Serializable.
 */
data class WebinarSpeakerDetailDataModel(
    val bio: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val profilePic: String?,
    val qualification: String?,
    val section: String?,
    val speciality: String?,
    val status: String?,
    val speakerId: String
)
