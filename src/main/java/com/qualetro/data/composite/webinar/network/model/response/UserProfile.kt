/*
 * Holds one user's profile as Gson parses it from JSON, and each property is bound to a snake_case
 * key through its SerializedName annotation. Yes/no flags such as chatAllow or isUserBlocked
 * arrive as Int rather than Boolean, so callers must compare the number themselves. The
 * specialities key maps to a list of nested Speciality objects.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Associations are typed List<Any>, so Gson fills them with its generic forms (maps for objects,
 * Double for numbers, String, Boolean), and callers must cast each element before using it.
 */
data class UserProfile(
    @SerializedName("associations")
    val associations: List<Any>,
    @SerializedName("chat_allow")
    val chatAllow: Int,
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("community_member_type")
    val communityMemberType: String,
    @SerializedName("connection_status")
    val connectionStatus: Int,
    @SerializedName("custom_id")
    val customId: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("is_call_allow")
    val isCallAllow: Int,
    @SerializedName("is_community_creator")
    val isCommunityCreator: Int,
    @SerializedName("is_community_member")
    val isCommunityMember: Int,
    @SerializedName("is_connect_enable")
    val isConnectEnable: Int,
    @SerializedName("is_email")
    val isEmail: Int,
    @SerializedName("is_story_available")
    val isStoryAvailable: Int,
    @SerializedName("is_user_blocked")
    val isUserBlocked: Int,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("middle_name")
    val middleName: String,
    @SerializedName("partial_permission_state")
    val partialPermissionState: String,
    @SerializedName("permission")
    val permission: String,
    @SerializedName("profile_pic")
    val profilePic: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("specialities")
    val specialities: List<Speciality>,
    @SerializedName("uuid")
    val uuid: String
)
