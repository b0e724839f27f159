/*
 * Maps a dx feed detail domain model into the UI model for the grand round feature. The one public
 * extension, toDxFeedDetailUiModel, builds the result by calling private mappers for action
 * properties, source links, tags, hcp and suggestions, and the hcp mapper calls the speciality and
 * country mappers in turn. Mappers with a nullable receiver return null for null input, so a
 * missing part stays null in the UI model instead of failing. Strings bound for TextUiModel or
 * image fields become empty strings when null. No state is shared between calls.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.atomdesign.component.R
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailDataModel
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailSuggestionsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountryModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel
import com.qualetro.domain.composite.grandround.model.DxHcpSpecialityDataModel
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.DxFeedActionPropertiesUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedCountryUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailSuggestionsUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedHcpUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedTagsUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxHcpSpecialityUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * Copies each permission flag field for field. Its receiver is not nullable, unlike the other
 * mappers here, so it always yields a model, and the caller must supply non-null action
 * properties.
 */
private fun DxFeedActionPropertiesDataModel.toDxFeedDetailActionPropertiesUiModel(): DxFeedActionPropertiesUiModel {
    return DxFeedActionPropertiesUiModel(
        canLike = canLike,
        canSave = canSave,
        canShare = canShare,
        canReport = canReport,
        canComment = canComment,
        canRepost = canRepost,
        isAuthor = isAuthor,
        isAnonymous = isAnonymous,
        isShowTime = isShowTime,
        dxPost = dxPost,
    )
}

private fun DxFeedCountryModel?.toDxFeedDetailCountryUiModel(): DxFeedCountryUiModel? {
    // A null country gives null through the safe call, and every field is copied unchanged, with
    // no defaults.
    return this?.let { model ->
        DxFeedCountryUiModel(
            countryFlag = model.countryFlag,
            countryName = model.countryName,
            iso2 = model.iso2,
            iso3 = model.iso3,
        )
    }
}

/**
 * A null firstName becomes an empty TextUiModel. The avatar always carries the bundled default
 * avatar drawable next to the image string, and that string is empty when profilePicture is null.
 * Speciality and country go through their own nullable mappers, so a missing one stays null.
 */
private fun DxFeedHcpModel?.toDxFeedDetailHcpUiModel(): DxFeedHcpUiModel? {
    return this?.let { model ->
        DxFeedHcpUiModel(
            uuid = model.uuid,
            firstName = TextUiModel(model.firstName.orEmpty()),
            verified = model.verified,
            userType = model.userType,
            profilePicture = BackgroundUiModel(
                image = model.profilePicture.orEmpty(),
                res = R.drawable.ic_default_avatar_2_0,
            ),
            speciality = model.speciality.toDxFeedDetailSpecialityUiModel(),
            country = model.country.toDxFeedDetailCountryUiModel(),
        )
    }
}

/**
 * A null title or url becomes an empty string, while sourceIcon passes through unchanged.
 */
private fun DxFeedSourceDataModel?.toDxFeedDetailSourceUiModel(): DxFeedSourceUiModel? {
    // Count is parsed from text with toLongOrNull, so "42" becomes 42, while a null count or
    // non-numeric text such as "12a" becomes null rather than throwing.
    return this?.let { model ->
        DxFeedSourceUiModel(
            sourceId = model.sourceId,
            sourceIcon = model.sourceIcon,
            title = model.title.orEmpty(),
            url = model.url.orEmpty(),
            count = model.count?.toLongOrNull(),
        )
    }
}

private fun DxHcpSpecialityDataModel?.toDxFeedDetailSpecialityUiModel(): DxHcpSpecialityUiModel? {
    // Every speciality field, including isPrimary and aliasName, passes through as is, with no
    // defaulting.
    return this?.let { model ->
        DxHcpSpecialityUiModel(
            specialityId = model.specialityId,
            specialityCode = model.specialityCode,
            specialityName = model.specialityName,
            logo = model.logo,
            isPrimary = model.isPrimary,
            aliasName = model.aliasName,
        )
    }
}

/**
 * The UI selection state comes from the data model's isVisible flag.
 */
private fun DxFeedDetailSuggestionsDataModel?.toDxFeedDetailSuggestionsUiModel(): DxFeedDetailSuggestionsUiModel? {
    // A null isVisible counts as not selected, so null or false gives isSelected false and only
    // true gives true. Null suggestion text becomes an empty TextUiModel.
    return this?.let { model ->
        DxFeedDetailSuggestionsUiModel(
            suggestionText = TextUiModel(model.suggestionText.orEmpty()),
            isSelected = model.isVisible ?: false
        )
    }
}

private fun DxFeedTagsDataModel?.toDxFeedDetailTagsUiModel(): DxFeedTagsUiModel? {
    // The four tag collections are handed over unchanged, and a null tags object gives null tags.
    return this?.let { model ->
        DxFeedTagsUiModel(
            users = model.users,
            specialities = model.specialities,
            engagementTags = model.engagementTags,
            topics = model.topics,
        )
    }
}

/**
 * Missing counts are treated unevenly: likes and comments stay null, while views, reposts and
 * bookmarks fall back to 0. isLiked and isBookmarked are true only when the flag is exactly true.
 * productTypeId and productType are always DX_FEED whatever the entity type.
 * isShowTime comes from userActions, not actionProperties.
 */
fun DxFeedDetailDataModel.toDxFeedDetailUiModel(): DxFeedDetailUiModel {
    // For sourceLinks, mapNotNull drops null entries, so [a, null, b] yields two UI items. A null
    // list stays null and an empty list stays empty. isWithoutThought, like isShowTime, falls back
    // to false when userActions or its flag is null.
    return DxFeedDetailUiModel(
        feedId = feedId,
        productTypeId = GRProductType.DX_FEED.id,
        entityCode = entityCode,
        entityType = entityType,
        entitySubType = entitySubType,
        productType = GRProductType.DX_FEED.id,
        title = TextUiModel(title.orEmpty()),
        description = TextUiModel(description.orEmpty()),
        htmlContent = htmlContent,
        media = media,
        sourceLinks = sourceLinks?.mapNotNull { it.toDxFeedDetailSourceUiModel() },
        createdAt = createdAt,
        totalLikes = count?.likes,
        totalComments = count?.comments,
        totalViews = count?.views ?: 0L,
        totalReposts = count?.reposts ?: 0L,
        totalBookmarks = count?.bookmarks ?: 0L,
        actionProperties = actionProperties.toDxFeedDetailActionPropertiesUiModel(),
        tags = tags.toDxFeedDetailTagsUiModel(),
        hcp = hcp.toDxFeedDetailHcpUiModel(),
        suggestions = suggestions.toDxFeedDetailSuggestionsUiModel(),
        isLiked = userActions?.liked == true,
        isBookmarked = userActions?.saved == true,
        isShowTime = userActions?.isShowTime ?: false,
        cmt = cmt,
        publishedAt = publishedAt,
        isWithoutThought = userActions?.isWithoutThought ?: false,
    )
}
