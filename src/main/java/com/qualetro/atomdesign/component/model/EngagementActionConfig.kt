/*
 * Immutable engagement settings for one entity: optional counts, which actions show, and their
 * current state.
 */
package com.qualetro.atomdesign.component.model

/**
 * Every show flag defaults to false, so each action must be enabled explicitly.
 */
data class EngagementActionConfig(
    val entityId: String,
    val entityType: String,
    val entitySubtype: String? = null,

    // 1. Counts to display
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val repostCount: Int? = null,
    val viewCount: Int? = null,

    // 2. Which actions to show
    val showLike: Boolean = false,
    val showComment: Boolean = false,
    val showDx: Boolean = false,
    val showRepost: Boolean = false,
    val showShare: Boolean = false,
    val showMoreOptions: Boolean = false,

    // 3. Current state of the actions
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val isReposted: Boolean = false,
    val bottomSeperatorPadding : Int = 0,
    // 4. Extra state flags by key
    val extraState: Map<String, Boolean> = emptyMap()
){
    /**
     * Returns a copy that changes only likeCount and isLiked; all other fields carry over.
     */
    fun copyWithLike(likeCount: Int?, isLiked: Boolean) = copy(
        likeCount = likeCount,
        isLiked = isLiked
    )
}
