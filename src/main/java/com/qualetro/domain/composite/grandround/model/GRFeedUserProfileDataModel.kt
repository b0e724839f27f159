/*
 * Holds one user's profile as an immutable Kotlin data class, so instances compare by value and
 * change only through copy.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every argument except isStoryAvailable may be null, and callers must pass isStoryAvailable. When
 * omitted, countryName becomes null and isStoryViewed becomes false.
 */
data class GRFeedUserProfileDataModel(
    val associations: List<Any>?,
    val isEmail: Int?,
    val isUserBlocked: Int?,
    val isConnectEnable: Int?,
    val customId: String?,
    val connectionStatus: Int?,
    val profilePic: String?,
    val lastName: String?,
    val permission: String?,
    val communityMemberType: String?,
    val middleName: String?,
    val chatId: Int?,
    val registeredName: String?,
    val fullName: String?,
    val isCommunityMember: Int?,
    val partialPermissionState: String?,
    val isCallAllow: Int?,
    val isCommunityCreator: Int?,
    val chatAllow: Int?,
    val firstName: String?,
    val speciality: List<GRSpecialityDataModel>?,
    val countryName: String? = null,
    val trackId: String?,
    val uuid: String?,
    val suggestionBasedOnText: String?,
    val isStoryAvailable: Boolean,
    val isStoryViewed: Boolean = false
)
