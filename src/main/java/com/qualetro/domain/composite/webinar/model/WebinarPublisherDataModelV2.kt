/*
 * Holds a webinar publisher's profile, follow state, sponsorship details and content visibility as
 * one immutable value.
 */
package com.qualetro.domain.composite.webinar.model

/**
 * Every field except contentVisibility defaults to an empty string, false or zero, so callers must
 * always pass contentVisibility, even if only as null.
 */
data class WebinarPublisherDataModelV2(
    val code: String = "",
    val title: String = "",
    val description: String = "",
    val type: String = "",
    val publisherType: String = "",
    val isFollowed: Boolean = false,
    val followers: Int = 0,
    val isSponsored: Boolean = false,
    val support: String = "",
    val termsAndConditions: String = "",
    val banner: String = "",
    val image: String = "",
    val sponsorFooterText: String = "",
    val sponsorImage: String = "",
    val sponsorName: String = "",
    val publisherName: String = "",
    val publisherId:Int=0,
    val contentVisibility: WebinarContentVisibilityDataModelV2?
)
