/*
 * Holds a user profile decoded from JSON by Gson. Each property is bound to its snake_case key
 * through @SerializedName on the backing field. Every property is nullable and defaults to null,
 * so a key missing from the payload stays null instead of failing the parse.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. The yes/no style fields are plain Int?, so callers compare numbers rather than read
 * booleans. The associations field is typed Any?, so Gson fills it with generic maps, strings,
 * numbers or lists. Elements inside specialities may themselves be null.
 */
data class EcUserProfileResponse(
    @field:SerializedName("associations")
    val associations: List<Any?>? = null,

    @field:SerializedName("is_email")
    val isEmail: Int? = null,

    @field:SerializedName("is_user_blocked")
    val isUserBlocked: Int? = null,

    @field:SerializedName("is_connect_enable")
    val isConnectEnable: Int? = null,

    @field:SerializedName("custom_id")
    val customId: String? = null,

    @field:SerializedName("connection_status")
    val connectionStatus: Int? = null,

    @field:SerializedName("profile_pic")
    val profilePic: String? = null,

    @field:SerializedName("last_name")
    val lastName: String? = null,

    @field:SerializedName("permission")
    val permission: String? = null,

    @field:SerializedName("community_member_type")
    val communityMemberType: String? = null,

    @field:SerializedName("middle_name")
    val middleName: String? = null,

    @field:SerializedName("chat_id")
    val chatId: Int? = null,

    @field:SerializedName("registered_name")
    val registeredName: String? = null,

    @field:SerializedName("full_name")
    val fullName: String? = null,

    @field:SerializedName("is_community_member")
    val isCommunityMember: Int? = null,

    @field:SerializedName("partial_permission_state")
    val partialPermissionState: String? = null,

    @field:SerializedName("is_call_allow")
    val isCallAllow: Int? = null,

    @field:SerializedName("is_community_creator")
    val isCommunityCreator: Int? = null,

    @field:SerializedName("chat_allow")
    val chatAllow: Int? = null,

    @field:SerializedName("first_name")
    val firstName: String? = null,

    @field:SerializedName("specialities")
    val specialities: List<EcSpecialitiesItemResponse?>? = null
)
