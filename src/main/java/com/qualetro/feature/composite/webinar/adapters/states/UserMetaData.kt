/*
 * Holds one user's details as an immutable value; only id is required, and every other field has a
 * default.
 */
package com.qualetro.feature.composite.webinar.adapters.states

/**
 * Flag-like fields are typed Int rather than Boolean and default to 0.
 */
data class UserMetaData(
    val id: String,
    val customId: String? = null,
    val uuid: String? = null,
    val fullName: String = "",
    val permission: String? = null,
    val connectionStatus: Int = 0,
    val isCommunityMember: Int = 0,
    val isCommunityCreator: Int = 0,
    val chatAllow: Int = 0,
    val isCallAllow: Int = 0,
    val isConnectEnable: Int = 0,
    val isEmail: Int = 0,
    val isStoryAvailable: Int = 0,
    val isUserBlocked: Int = 0,
    val communityMemberType: String? = null,
    val partialPermissionState: String? = null,
    val chatId: Int = 0,
)
