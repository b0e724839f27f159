/*
 * Converts between feed-item UI models. A detail model is flattened into a list-style feed model,
 * and a feed model is projected onto the engagement action bar's model. Both mappings copy most
 * values across and fill the rest with fixed values.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.EngagementActionUiModel

/**
 * Both product type fields take DX_FEED's numeric value whatever the input, and title and content
 * take the title text of the title and description. Notification is always off, a null
 * isWithoutThought becomes false, header and metaData are always null, and comment enablement
 * copies canComment.
 */
fun DxFeedDetailUiModel.toDxFeedUiModel(): DxFeedUiModel {
    return DxFeedUiModel(
         feedId = feedId,
         productTypeId = DQProductType.DX_FEED.numVal,
         productType = DQProductType.DX_FEED.numVal,
         title = title.title,
         content = description.title,
         htmlContent = htmlContent,
         hcp = hcp,
         isLiked = isLiked,
         isBookmarked = isBookmarked,
         isNotified = false,
         isCommentEnable = actionProperties.canComment,
         isShowTime = isShowTime,
         totalLikes = totalLikes,
         totalComments = totalComments,
         totalViews = totalViews,
         totalReposts = totalReposts,
         totalBookmarks = totalBookmarks,
         publicationDate = publishedAt,
         entityCode = entityCode,
         entityType = entityType,
         entitySubType = entitySubType,
         sourceLinks = sourceLinks,
         tags = tags,
         actionProperties = actionProperties,
         isWithoutThought = isWithoutThought ?: false,
         header = null,
         metaData = null
    )
}

/**
 * Null entity code and type become empty strings. Null like and comment totals stay null, while
 * reposts and views are always converted. More options (delete) are never enabled from this
 * mapping.
 */
fun DxFeedUiModel.toEngagementActionUiModel(): EngagementActionUiModel {
    // The reposted state reads the isWithoutThought flag and the Dx button reads dxPost; counts
    // are narrowed with toInt.
    return EngagementActionUiModel(
        entityId = entityCode ?: "",
        entityType = entityType ?: "",
        entitySubType = entitySubType,
        likeCount = totalLikes?.toInt(),
        commentCount = totalComments?.toInt(),
        repostCount = totalReposts.toInt(),
        viewCount = totalViews.toInt(),
        showLike = actionProperties.canLike,
        showComment = actionProperties.canComment,
        showDx = actionProperties.dxPost,
        showRepost = actionProperties.canRepost,
        showShare = actionProperties.canShare,
        showMoreOptions = false,
        isLiked = isLiked,
        isReposted = isWithoutThought,
        isBookmarked = isBookmarked
    )
}
