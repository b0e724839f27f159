/*
 * Holds community fields as read-only, nullable properties that each default to null; change them
 * through copy().
 */
package com.qualetro.mychat.ui.community.model

data class CommunitySharedState(
    val communityName: String? = null,
    val communityDescription: String? = null,
    val privacy: Int? = null,
    val joinRequest: Int? = null,
    val speciality: List<Int>? = null,
    val invitedDoctors: List<String>? = null
)
