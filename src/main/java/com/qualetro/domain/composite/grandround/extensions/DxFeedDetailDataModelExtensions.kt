/*
 * Maps the DX feed detail response into its domain model. It reuses the counts, user-actions and
 * author mappers from this package and adds private mappers for source links, suggestions, action
 * properties and tags. Null sub-objects stay null in the result, except action properties, which
 * fall back to a default model.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.dxfeed.models.DxFeedDetailResponse
import com.qualetro.data.composite.dxfeed.models.DxFeedDetailSuggestions
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailDataModel
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailSuggestionsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel

import models.dxfeed.DxFeedActionPropertiesResponse
import models.dxfeed.DxFeedSourceResponse
import models.dxfeed.DxFeedTagsResponse

fun DxFeedDetailResponse.toDxFeedDetailDataModel(): DxFeedDetailDataModel {
    // feedId comes from legacyId and htmlContent from deschtml. media and cmt pass through
    // unmapped, whereas the list mapper converts each media entry.
    return DxFeedDetailDataModel(
        feedId = this.legacyId,
        entityCode = this.entityCode,
        entityType = this.entityType,
        entitySubType = this.entitySubType,
        title = this.title,
        description = this.description,
        htmlContent = this.deschtml,
        media = this.media,
        sourceLinks = this.sourceLinks?.map { it.toDxFeedDetailSourceDataModel() },
        createdAt = this.createdAt,
        count = this.countObject.toDataModel(),
        actionProperties = this.properties.toDxFeedDetailActionPropertiesDataModel(),
        tags = this.tags.toDxFeedDetailTagsDataModel(),
        hcp = this.hcp?.toDataModel(),
        suggestions = this.suggestions?.toDxFeedDetailSuggestionsDataModel(),
        userActions = this.actions.toDataModel(),
        cmt = this.cmt,
        publishedAt = this.publishedAt
    )
}

private fun DxFeedSourceResponse.toDxFeedDetailSourceDataModel(): DxFeedSourceDataModel {
    // title and url are passed directly, and count receives the source id as text, so a source id
    // of 7 gives count "7".
    return DxFeedSourceDataModel(
        sourceId = this.sourceId,
        sourceIcon = this.sourceIcon,
        title = this.title,
        url = this.url,
        count = this.sourceId?.toString()
    )
}

/**
 * suggestionText is always null here; only v is carried over.
 */
private fun DxFeedDetailSuggestions.toDxFeedDetailSuggestionsDataModel(): DxFeedDetailSuggestionsDataModel {
    return DxFeedDetailSuggestionsDataModel(
        suggestionText = null,
        isVisible = this.v
    )
}

/**
 * A null receiver gives the default model.
 */
private fun DxFeedActionPropertiesResponse?.toDxFeedDetailActionPropertiesDataModel(): DxFeedActionPropertiesDataModel {
    return this?.let {
        // Each of the eight flags is copied one-to-one, the same mapping that toDxFeedDataModel
        // performs inline.
        DxFeedActionPropertiesDataModel(
            canLike = it.canLike,
            canShare = it.canShare,
            canComment = it.canComment,
            canRepost = it.canRepost,
            isAuthor = it.isAuthor,
            isAnonymous = it.isAnonymous,
            isShowTime = it.isShowTime,
            dxPost = it.dxPost
        )
    } ?: DxFeedActionPropertiesDataModel()
}

private fun DxFeedTagsResponse?.toDxFeedDetailTagsDataModel(): DxFeedTagsDataModel? {
    // Unlike the action-properties mapper, a null receiver gives null here rather than a default.
    // The four tag lists pass through as they are.
    return this?.let {
        DxFeedTagsDataModel(
            users = it.users,
            specialities = it.specialities,
            engagementTags = it.engagementTags,
            topics = it.topics
        )
    }
}
