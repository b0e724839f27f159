package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.model.EngagementActionConfig
import com.qualetro.feature.composite.grandround.model.ui.EngagementActionUiModel

// ── Extension to map the UI model to the component config ──────────────────

private const val LIKE_DEBOUNCE_MS = 350L

/**
 * Copies each field one to one; only the visibility flags change names, e.g. showMoreOptions feeds
 * isMoreBtnDisplay.
 */
internal fun EngagementActionUiModel.toConfig(): EngagementActionConfig {
    // Named arguments keep counts and flags of the same type from being swapped if the
    // constructor's parameter order changes.
    return EngagementActionConfig(
        entityId             = entityId,
        entityType           = entityType,
        entitySubType        = entitySubType,
        likeCount            = likeCount,
        commentCount         = commentCount,
        repostCount          = repostCount,
        viewCount            = viewCount,
        showLike      = showLike,
        showComment   = showComment,
        showDx        = showDx,
        showRepost    = showRepost,
        showShare     = showShare,
        showMoreOptions     = showMoreOptions,
        isLiked              = isLiked,
        isBookmarked         = isBookmarked,
        bottomSeperatorPadding = bottomSeperatorPadding,
        isReposted           = isReposted,
    )
}
