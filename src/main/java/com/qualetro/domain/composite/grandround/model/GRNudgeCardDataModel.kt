/*
 * Immutable card record whose twelve fields all have defaults, so callers may set only the fields
 * they know.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * daId defaults to -1 rather than null, though passing null explicitly is still allowed.
 */
data class GRNudgeCardDataModel(
    val carouselType: String? = null,
    val requestResponse: Int? = null,
    val requestType: String? = null,
    val joinType: String? = null,
    val daId: Int? = -1,
    val id: String? = null,
    val title: String? = null,
    val createdByFullName: String? = null,
    val createdByCustomId: String? = null,
    val createdByCustomProfilePic: String? = null,
    val mediaList: List<GRNudgeMediaDataModel>? = null,
    val pulsatingDot: Int? = null
)
