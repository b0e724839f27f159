/*
 * Holds one connection record that Gson parses from a JSON response, mapping each snake_case key
 * to a camelCase property through @SerializedName. Yes/no flags such as is_email or chat_allow
 * arrive as Int rather than Boolean. The nested md object and the specialities list are parsed
 * into their own response types.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use, and any key missing from the JSON stays null. Because associations is List<Any>, Gson fills
 * it with generic maps, strings or doubles rather than typed objects.
 */
data class GRConnectionItemResponse(

    @SerializedName("associations")
	val associations: List<Any>? = null,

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
	val profilePic: String? = null,

    @SerializedName("last_name")
	val lastName: String? = null,

    @SerializedName("permission")
	val permission: String? = null,
    @SerializedName("community_member_type")
    val communityMemberType: String? = null,
    @SerializedName("middle_name")
	val middleName: String? = null,

    @SerializedName("suggestion_based_on_text")
	val suggestionBasedOnText: String? = null,

    @SerializedName("chat_id")
	val chatId: Int? = null,

    @SerializedName("registered_name")
	val registeredName: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("is_community_member")
    val isCommunityMember: Int? = null,
    @SerializedName("partial_permission_state")
    val  partialPermissionState: String? = null,
    @SerializedName("is_call_allow")
    val  isCallAllow:Int? = null,
    @SerializedName("is_community_creator")
    val  isCommunityCreator:Int? = null,
    @SerializedName("chat_allow")
    val  chatAllow:Int? = null,
    @SerializedName("first_name")
	val firstName: String? = null,

	@SerializedName("md")
	val metaData :GRMetaDataResponse? = null,

    @SerializedName("entity_code")
	val entityCode: String? = null,

    @SerializedName("specialities")
	val specialities: List<GRConnectionSpecialitiesItemResponse>? = null
    ):GRProductsBaseModelResponse
