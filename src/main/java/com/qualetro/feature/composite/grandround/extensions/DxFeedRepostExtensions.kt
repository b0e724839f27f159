/*
 * Converts a feed item's UI model back into the data model used when reposting it. It passes the
 * item through private mappers for counts, user actions, the author with speciality and country,
 * tags and source links. Totals and flags that sit flat on the UI model are regrouped into count
 * and user-action objects, and action properties are rebuilt field by field. The mappers hold no
 * state and can run in any order. A null nested part stays null, while a null entity subtype gets
 * a default.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountryModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedUserActionsModel
import com.qualetro.domain.composite.grandround.model.DxHcpSpecialityDataModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedCountryUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedHcpUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedTagsUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxHcpSpecialityUiModel

/**
 * This is the public entry point; every other function in this file is a private helper it calls.
 * Example: a null entitySubType becomes the DX_CARD string value, while a null entityType stays
 * null and skips the fromStringVal lookup.
 */
fun DxFeedUiModel.toDxFeedDataModelForRepost(): DxFeedDataModel {

    return DxFeedDataModel(
        feedId = this.feedId,
        productTypeId = this.productTypeId,
        productType = this.productType,
        title = this.title,
        content = this.content,
        htmlContent = this.htmlContent,
        hcp = this.hcp?.toDataModel(),
        count = this.toCountDataModel(),
        userAction = this.toUserActionDataModel(),
        publicationDate = this.publicationDate,
        rawJson = this.rawJson,
        entityCode = this.entityCode,
        entityType = this.entityType?.let{DQProductType.fromStringVal(it)},
        entitySubType = this.entitySubType ?: DQProductSubType.DX_CARD.stringVal,
        sourceLinks = this.sourceLinks?.toDataModel()?.filterNotNull(),
        tags = this.tags?.toDataModel(),
        actionProperties = DxFeedActionPropertiesDataModel(
            canLike = this.actionProperties.canLike,
            canSave = this.actionProperties.canSave,
            canShare = this.actionProperties.canShare,
            canReport = this.actionProperties.canReport,
            canComment = this.actionProperties.canComment,
            canRepost = this.actionProperties.canRepost,
            isAuthor = this.actionProperties.isAuthor,
            isAnonymous = this.actionProperties.isAnonymous,
            isShowTime = this.actionProperties.isShowTime,
            dxPost = this.actionProperties.dxPost
        ),
        metaDataModel = this.metaData,
        mediaModel = this.mediaModel
    )
}

/**
 * Maps the UI model's total fields onto the shorter names of the counts model without converting
 * them.
 */
private fun DxFeedUiModel.toCountDataModel(): DxFeedCountsDataModel {
    return DxFeedCountsDataModel(
        views = this.totalViews,
        likes = this.totalLikes,
        comments = this.totalComments,
        reposts = this.totalReposts,
        bookmarks = this.totalBookmarks
    )
}

/**
 * Arguments are passed by position, so their order must match the constructor's parameter order;
 * swapping two Boolean flags here would still compile.
 */
private fun DxFeedUiModel.toUserActionDataModel(): DxFeedUserActionsModel {
    return DxFeedUserActionsModel(this.isLiked, this.isBookmarked,
        this.isNotified,this.isShowTime, this.isWithoutThought)
}

/**
 * Unwraps the name's title text and the picture's image value into flat fields of the data model;
 * a null speciality or country stays null.
 */
private fun DxFeedHcpUiModel.toDataModel(): DxFeedHcpModel {
    return DxFeedHcpModel(
        uuid = this.uuid,
        firstName = this.firstName.title,
        verified = this.verified,
        userType = this.userType,
        profilePicture = this.profilePicture.image,
        speciality = this.speciality?.toDataModel(),
        country = this.country?.toDataModel()
    )

}

private fun DxHcpSpecialityUiModel.toDataModel(): DxHcpSpecialityDataModel {
    return DxHcpSpecialityDataModel(
        specialityId = this.specialityId,
        specialityCode = this.specialityCode,
        specialityName = this.specialityName,
        logo = this.logo,
        isPrimary = this.isPrimary,
        aliasName = this.aliasName
    )
}

private fun DxFeedCountryUiModel.toDataModel(): DxFeedCountryModel {
    return DxFeedCountryModel(
        countryFlag = this.countryFlag,
        countryName = this.countryName,
        iso2 = this.iso2,
        iso3 = this.iso3
    )
}

private fun DxFeedTagsUiModel.toDataModel(): DxFeedTagsDataModel {
    return DxFeedTagsDataModel(
        users = this.users,
        specialities = this.specialities,
        topics = this.topics,
        engagementTags = this.engagementTags
    )
}

/**
 * Maps entry by entry and keeps nulls in place, so the result has the same size and order as the
 * input; the repost mapper then drops the nulls. Example: [a, null, b] becomes [A, null, B] here
 * and [A, B] after filterNotNull. An empty list yields an empty list.
 */
private fun List<DxFeedSourceUiModel?>.toDataModel(): List<DxFeedSourceDataModel?> {
    val list = mutableListOf<DxFeedSourceDataModel?>()
    this.forEach {
        // Each source's numeric count is stored in its string form, and a null count stays null.
        list.add(
            it?.let { source ->
                DxFeedSourceDataModel(
                    sourceId = source.sourceId,
                    sourceIcon = source.sourceIcon,
                    title = source.title,
                    url = source.url,
                    count = source.count?.toString()
                )
            }
        )
    }
    return list
}
