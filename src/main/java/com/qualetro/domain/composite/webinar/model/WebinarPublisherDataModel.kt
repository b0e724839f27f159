/*
 * Holds one webinar publisher's profile, follow state, sponsor details and optional content
 * visibility as an immutable value that Java serialization can carry.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Serialization fails unless a non-null contentVisibility is itself serializable; the generated
 * equals and copy use every constructor property.
 */
data class WebinarPublisherDataModel(
    val code: String ,
    val title: String ,
    val description: String ,
    val type: String ,
    val publisherType: String ,
    val isFollowed: Boolean ,
    val followers: Int,
    val isSponsored: Boolean,
    val support: String,
    val termsAndConditions: String,
    val banner: String,
    val contentVisibility: WebinarContentVisibilityDataModel?,
    val image: String,
    val sponsorFooterText: String,
    val sponsorImage: String,
    val sponsorName: String,
    val publisherName: String,
    val publisherId: Int
) : Serializable
