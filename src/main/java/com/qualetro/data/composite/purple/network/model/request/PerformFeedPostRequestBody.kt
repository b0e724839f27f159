/*
 * Holds the JSON body of a feed post request. Gson maps each Kotlin property to the key named in
 * its SerializedName annotation.
 */
package com.qualetro.data.composite.purple.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only feedKind and withThought have no default. specialityJsonArray and communityId default to
 * the string "[]", so they are sent as quoted text rather than JSON arrays. groupType defaults to
 * STATIC and groupCodes to a single FOR_EVERYONE entry. commentFlag and isAnonymous are Ints
 * defaulting to 0, unlike the Boolean fields.
 */
data class PerformFeedPostRequestBody(
    @SerializedName("feed_kind")
    val feedKind: String,

    @SerializedName("md")
    val media: List<Any> = emptyList(),

    @SerializedName("poll_options")
    val pollOptions: String? = null,

    @SerializedName("speciality_json_array")
    val specialityJsonArray: String = "[]",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("content")
    val content: String = "",

    @SerializedName("classification")
    val classification: String = "",

    @SerializedName("comment_flag")
    val commentFlag: Int = 0,

    @SerializedName("uuid")
    val uuid: List<String> = emptyList(),

    @SerializedName("is_anonymous")
    val isAnonymous: Int = 0,

    @SerializedName("community_id")
    val communityId: String = "[]",

    @SerializedName("topic")
    val topic: List<String> = emptyList(),

    @SerializedName("repost")
    val repost: Any? = null,

    @SerializedName("group_type")
    val groupType: String = "STATIC",

    @SerializedName("group_codes")
    val groupCodes: List<String> = listOf("FOR_EVERYONE"),

    @SerializedName("feed_id")
    val feedId: Int? = null,

    @SerializedName("with_thought")
    val withThought: Boolean,

    @SerializedName("rd")
    val isContentRedacted: Boolean = false,
)
