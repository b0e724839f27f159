package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.EngagementActionUiModel

/**
 * Rebuilds a feed-list item from a detail model. Both product type fields are always set to the DX
 * feed number, isNotified is always false, and a null isWithoutThought becomes false.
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
         canComment = actionProperties.canComment,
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
         isWithoutThought = isWithoutThought ?: false
    )
}

/**
 * Null entity code and type become empty strings. Null like and comment totals stay null, while
 * reposts and views are always converted. Delete is never enabled from this mapping.
 */
fun DxFeedUiModel.toEngagementActionUiModel(): EngagementActionUiModel {
    return EngagementActionUiModel(
        entityCode = entityCode ?: "",
        entityType = entityType ?: "",
        entitySubType = entitySubType,
        totalLikesCount = totalLikes?.toInt(),
        totalCommentsCount = totalComments?.toInt(),
        totalRepostsCount = totalReposts.toInt(),
        totalViewsCount = totalViews.toInt(),
        isCanLike = actionProperties.canLike,
        isCanComment = actionProperties.canComment,
        isDXPost = actionProperties.dxPost,
        isCanRepost = actionProperties.canRepost,
        isCanShare = actionProperties.canShare,
        isCanDelete = false,
        isLiked = isLiked,
        isWithoutThought = isWithoutThought,
        isBookmarked = isBookmarked
    )
}
