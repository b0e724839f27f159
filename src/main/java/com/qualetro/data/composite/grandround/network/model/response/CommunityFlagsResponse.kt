/*
 * Holds three community flags that arrive as JSON integers, so they are kept as nullable Int
 * rather than Boolean.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must decide what each number means; a missing key leaves the flag null.
 */
data class CommunityFlagsResponse(
    @SerializedName("show_join_button")
    val showJoinButton: Int? = null,
    @SerializedName("is_community_creator")
    val isCommunityCreator: Int? = null,
    @SerializedName("is_global_community")
    val isGlobalCommunity: Int? = null
) {
    override fun toString(): String = "CommunityFlagsResponse(showJoinButton=${showJoinButton}, isCommunityCreator=${isCommunityCreator}, isGlobalCommunity=${isGlobalCommunity})"
}
