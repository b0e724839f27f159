/*
 * Carries a user's profile as nullable fields that all default to null, so callers can build it
 * from any subset of named arguments.
 */
package com.qualetro.domain.composite.grandround.model

data class EcUserProfileDataModel(
    val associations: List<Any?>? = null,
    val isEmail: Int? = null,
    val isUserBlocked: Int? = null,
    val isConnectEnable: Int? = null,
    val customId: String? = null,
    val connectionStatus: Int? = null,
    val profilePic: String? = null,
    val lastName: String? = null,
    val permission: String? = null,
    val communityMemberType: String? = null,
    val middleName: String? = null,
    val chatId: Int? = null,
    val registeredName: String? = null,
    val fullName: String? = null,
    val isCommunityMember: Int? = null,
    val partialPermissionState: String? = null,
    val isCallAllow: Int? = null,
    val isCommunityCreator: Int? = null,
    val chatAllow: Int? = null,
    val firstName: String? = null,
    val specialities: List<GRSpecialityDataModel>? = null
)
