/*
 * Holds one user profile as read from a JSON feed response, with each property bound to its JSON
 * key by Gson's SerializedName annotation instead of by the Kotlin property name. All properties
 * are nullable, so a key that is absent or null in the payload leaves its property null rather
 * than failing the parse. Related specialities are nested as GRSpecialityItemResponse objects,
 * parsed through the same Gson pass. Consumers must null-check every property before use.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several flags such as isEmail and isUserBlocked are typed Int? rather than Boolean, so they keep
 * whatever number the JSON carries and callers compare them to numbers, not to true or false. The
 * associations list is typed List<Any>?, so Gson builds its elements as generic values such as
 * maps, lists, strings or doubles, which callers must cast. Only suggestionBasedOnText is a var,
 * so it alone can be reassigned after parsing. Every other property is fixed after parsing. Being
 * a data class, equals, hashCode and copy cover every listed property, including the mutable one.
 */
data class FeedUserProfileResponse(@SerializedName("associations")
                                       val associations: List<Any>?,
                                       @SerializedName("is_email")
                                       val isEmail: Int? = null,
                                       @SerializedName("is_user_blocked")
                                       val isUserBlocked: Int? = null,
                                       @SerializedName("is_connect_enable")
                                       val isConnectEnable: Int? = null,
                                       @SerializedName("custom_id")
                                       val customId: String? = null,
                                       @SerializedName("connection_status")
                                       val connectionStatus: Int? = null,
                                       @SerializedName("profile_pic")
                                       val profilePic: String?,
                                       @SerializedName("last_name")
                                       val lastName: String? = null,
                                       @SerializedName("permission")
                                       val permission: String? = null,
                                       @SerializedName("community_member_type")
                                       val communityMemberType: String? = null,
                                       @SerializedName("middle_name")
                                       val middleName: String? = null,
                                       @SerializedName("chat_id")
                                       val chatId: Int? = null,
                                       @SerializedName("registered_name")
                                       val registeredName: String? = null,
                                       @SerializedName("full_name")
                                       val fullName: String? = null,
                                       @SerializedName("is_community_member")
                                       val isCommunityMember: Int? = null,
                                       @SerializedName("partial_permission_state")
                                       val partialPermissionState: String?,
                                       @SerializedName("is_call_allow")
                                       val isCallAllow: Int? = null,
                                       @SerializedName("is_community_creator")
                                       val isCommunityCreator: Int? = null,
                                       @SerializedName("chat_allow")
                                       val chatAllow: Int? = null,
                                       @SerializedName("suggestion_based_on_text")
                                       var suggestionBasedOnText: String? = null,
                                       @SerializedName("first_name")
                                       val firstName: String?,
                                       @SerializedName("country_name")
                                       val countryName: String? = null,
                                       @SerializedName("specialities")
                                       val speciality: List<GRSpecialityItemResponse>?,
                                       @SerializedName("track_id")
                                       val trackId: String? = null,
                                       @SerializedName("uuid")
                                       val uuid: String? = null,
                                       @SerializedName("is_story_available")
                                       val isStoryAvailable: Int? = null
)
