/*
 * Holds a community's status flags parsed from JSON, each bound to its key by @SerializedName, and
 * is Serializable so it can be passed whole.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only show_join_button is mutable; isTopicCommunity and canPost are the only nullable flags.
 */
data class DCCommunityListFlags(
        @SerializedName("is_past_community")
        val is_past_community: Int,
        @SerializedName("is_community_creator")
        val is_community_creator: Int,
        @SerializedName("is_active")
        val is_active: Int,

        @SerializedName("show_join_button")
        var show_join_button: Int,

        @SerializedName("pulsating")
        val pulsating: Pulsating,

        @SerializedName("is_topic_community")
        val isTopicCommunity: Int? = null,

        @SerializedName("can_post")
        val canPost: Int? = null

):
        Serializable
