/*
 * Maps a post feed item from JSON through Gson's SerializedName keys into an immutable
 * Serializable data class. Several fields, such as media, poll options, specialities and the meta
 * array, stay raw JSON strings for callers to parse. By contrast, md arrives already parsed as a
 * media model list, and repost as a nested DCRepost.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * topic has no SerializedName, so Gson reads it from a key named topic. isAnonymous is a non-null
 * Int, so an absent key reads as 0.
 */
data class DCPostFeedModel(
    @SerializedName("feed_id")
    val feedId: String?=null,
    @SerializedName("feed_type_id")
    val feedTypeId: String?,
    @SerializedName("feed_kind")
    val feedKind: String?,
    @SerializedName("media_json")
    val mediaJson: String?,
    @SerializedName("md")
    val mediaDetails: List<DCPostFeedMediaModel>?=null,
    @SerializedName("poll_options")
    val pollOptions: String?,
    @SerializedName("speciality_json_array")
    val specialityJsonArray: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("meta_array")
    val metaArray: String?,
    @SerializedName("meta_url")
    val metaUrl: String?,
    @SerializedName("uuid")
    val customIds: JsonArray?,
    @SerializedName("is_anonymous")
    val isAnonymous: Int,
    @SerializedName("community_id")
    val communityId: String?,
    @SerializedName("repost")
    val repost: DCRepost? = null,
    @SerializedName("rd")
    val redaction:Boolean?=false,
    val topic: List<String>?=null
):Serializable {}
