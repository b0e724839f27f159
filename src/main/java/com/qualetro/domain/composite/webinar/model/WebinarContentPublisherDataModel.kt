/*
 * Holds a webinar publisher's and sponsor's details as immutable values, all required and non-null
 * except contentVisibility.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Serializable works for the whole object only because the nested
 * WebinarContentVisibilityDataModel is Serializable too.
 */
data class WebinarContentPublisherDataModel(
    val banner: String,
    val code: String,
    val description: String,
    val isFollowed: Boolean,
    val followers: Int,
    val type: String,
    val publisherType: String,
    val sponsorTitle: String,
    val isSponsored: Boolean,
    val title: String,
    val termsAndConditions: String,
    val image: String,
    val sponsorFooterText: String,
    val sponsorImage: String,
    val sponsorName: String,
    val publisherName: String,
    val publisherId: Int,
    val contentVisibility: WebinarContentVisibilityDataModel?
): Serializable
