/*
 * Holds one user's profile as immutable values: names, identifiers, picture, specialities and
 * Int-coded flags for chat, calls, connection, community membership and blocking.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every element of associations and
 * specialities is itself serializable.
 */
data class UserProfileDataModel(
    val associations: List<Any>,
    val chatAllow: Int,
    val chatId: Int,
    val communityMemberType: String,
    val connectionStatus: Int,
    val customId: String,
    val firstName: String,
    val fullName: String,
    val isCallAllow: Int,
    val isCommunityCreator: Int,
    val isCommunityMember: Int,
    val isConnectEnable: Int,
    val isEmail: Int,
    val isStoryAvailable: Int,
    val isUserBlocked: Int,
    val lastName: String,
    val middleName: String,
    val partialPermissionState: String,
    val permission: String,
    val profilePic: String,
    val registeredName: String,
    val specialities: List<SpecialityDataModel>,
    val uuid: String
) : Serializable
