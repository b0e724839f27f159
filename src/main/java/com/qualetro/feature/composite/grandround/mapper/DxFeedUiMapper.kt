/*
 * Maps a feed item's data model into its UI model. Most fields are copied as they are, and nested
 * author, speciality, country, source, tag and action-property objects go through the private
 * toUiModel extensions below. Missing user actions make the like, bookmark and without-thought
 * flags false, and missing counts make views, reposts and bookmarks zero, while likes and comments
 * stay nullable. Comments are delegated to CommentUiMapper, and null entries in the source and
 * comment lists are dropped.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountryModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel
import com.qualetro.domain.composite.grandround.model.DxHcpSpecialityDataModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedActionPropertiesUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedCountryUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedHcpUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedTagsUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxHcpSpecialityUiModel
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class DxFeedUiMapper @Inject constructor(private val localizationManager: LocalizationManager) :
    Mapper<DxFeedDataModel, DxFeedUiModel> {
    override fun convert(from: DxFeedDataModel): DxFeedUiModel {

        return DxFeedUiModel(
            productTypeId = from.productTypeId,
            productType = from.productType,
            entityCode = from.entityCode,
            entityType = from.entityType?.stringVal,
            entitySubType = from.entitySubType,

            feedId = from.feedId,
            title = from.title.orEmpty(),
            content = from.content.orEmpty(),
            htmlContent = from.htmlContent.orEmpty(),
            hcp = from.hcp?.toUiModel(),
            isLiked = from.userAction?.liked == true,
            isBookmarked = from.userAction?.saved == true,
            isCommentEnable = from.actionProperties.canComment,
            publicationDate = from.publicationDate,
            sourceLinks = from.sourceLinks?.mapNotNull { it?.toUiModel() },
            tags = from.tags?.toUiModel(),
            actionProperties = from.actionProperties.toUiModel(),
            isNotified = from.isNotified(),
            totalLikes = from.count?.likes,
            totalComments = from.count?.comments,
            totalViews = from.count?.views ?: 0L,
            totalReposts = from.count?.reposts ?: 0L,
            totalBookmarks = from.count?.bookmarks ?: 0L,
            header = from.headers,
            isShowTime = from.isShowTime(),
            comments = from.comment?.mapNotNull { it?.let { item -> CommentUiMapper.mapToWebinarCommentUiModel(item) } }.orEmpty(),
            metaData = from.metaDataModel,
            rawJson = from.rawJson,
            isWithoutThought = from.userAction?.isWithoutThought ?: false,
            mediaModel = from?.mediaModel ?: emptyList()
        )

    }

}

/**
 * A missing first name becomes an empty title. The profile picture always carries the default
 * avatar drawable next to its image, which may be empty. Speciality and country are converted only
 * when present.
 */
private fun DxFeedHcpModel.toUiModel() = DxFeedHcpUiModel(
    uuid = uuid,
    firstName = TextUiModel(title = firstName.orEmpty()),
    verified = verified,
    userType = userType,
    profilePicture = BackgroundUiModel(
        image = profilePicture.orEmpty(),
        res = R.drawable.ic_default_avatar_2_0
    ),
    speciality = speciality?.toUiModel(),
    country = country?.toUiModel()
)

private fun DxHcpSpecialityDataModel.toUiModel() = DxHcpSpecialityUiModel(
    specialityId = specialityId,
    specialityCode = specialityCode,
    specialityName = specialityName,
    logo = logo,
    isPrimary = isPrimary,
    aliasName = aliasName
)

private fun DxFeedCountryModel.toUiModel() = DxFeedCountryUiModel(
    countryFlag = countryFlag,
    countryName = countryName,
    iso2 = iso2,
    iso3 = iso3
)

/**
 * The count string is parsed to a Long: for example "12" gives 12, while "12k" or a missing count
 * gives null.
 */
private fun DxFeedSourceDataModel.toUiModel() = DxFeedSourceUiModel(
    sourceId = sourceId,
    sourceIcon = sourceIcon,
    title = title.orEmpty(),
    url = url.orEmpty(),
    count = count?.toLongOrNull()
)

private fun DxFeedTagsDataModel.toUiModel() = DxFeedTagsUiModel(
    users = users,
    specialities = specialities,
    engagementTags = engagementTags,
    topics = topics
)

/**
 * Every permission and author flag is copied one-to-one with no defaults.
 */
private fun DxFeedActionPropertiesDataModel.toUiModel() = DxFeedActionPropertiesUiModel(
    canLike = canLike,
    canSave = canSave,
    canShare = canShare,
    canReport = canReport,
    canComment = canComment,
    canRepost = canRepost,
    isAuthor = isAuthor,
    isAnonymous = isAnonymous,
    isShowTime = isShowTime,
    dxPost = dxPost
)
