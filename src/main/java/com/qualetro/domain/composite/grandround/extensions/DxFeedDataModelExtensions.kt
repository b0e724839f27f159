/*
 * Maps DX feed network responses into grand round domain models. toDxFeedDataModel builds the feed
 * item and hands the author, counts and user actions to the smaller mappers here; the author
 * mapper in turn maps speciality and country. With a null receiver, the author and country mappers
 * still return a model of nulls, while the counts and user-actions mappers return null. Defaults
 * replace nulls only in the speciality and counts mappers, the author's verified flag and the
 * item's action properties.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.network.model.response.toDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountryModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedUserActionsModel
import com.qualetro.domain.composite.grandround.model.DxHcpSpecialityDataModel
import com.qualetro.domain.composite.webinar.extensions.toWebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.mapper.CommentListMapper

import models.dxfeed.DxFeedCountryResponse
import models.dxfeed.DxFeedCountsResponse
import models.dxfeed.DxFeedHcpResponse
import models.dxfeed.DxFeedItemResponse
import models.dxfeed.DxFeedUserActionsResponse
import models.dxfeed.DxHcpSpecialityResponse

/**
 * A null receiver still yields a model in which every field is null except verified, which becomes
 * false. firstName is filled from fullName.
 */
fun DxFeedHcpResponse?.toDataModel(): DxFeedHcpModel {
    return DxFeedHcpModel(
        uuid = this?.uuid,
        firstName = this?.fullName,
        verified = this?.verified ?: false,
        userType = this?.userType,
        profilePicture = this?.profilePicture,
        speciality = this?.specialty?.toDataModel(),
        country = this?.country?.toDataModel()
    )
}

/**
 * Every field reads the receiver with ?., so a null item gives nulls everywhere except productType
 * and actionProperties, which falls back to a default DxFeedActionPropertiesDataModel.
 */
fun DxFeedItemResponse?.toDxFeedDataModel(): DxFeedDataModel {
    // productTypeId and feedId both come from uid via toInt, and productType is always DX_FEED's
    // numVal whatever entityType says. Source links are built positionally, and their last
    // argument is the source id as text. Null entries in comments and media are dropped by
    // mapNotNull.
    return DxFeedDataModel(
        productTypeId = this?.uid?.toInt(),
        feedId = this?.uid?.toInt(),
        productType = DQProductType.DX_FEED.numVal,
        title = this?.title,
        content = this?.description,
        htmlContent = this?.descriptionHtml,
        hcp = this?.hcp?.toDataModel(),
        count = this?.counts?.toDataModel(),
        userAction = this?.userActions?.toDataModel(),
        publicationDate = this?.publishedAt,
        rawJson = this?.rawResponse,
        entityCode = this?.entityCode,
        entityType = this?.entityType?.let { DQProductType.fromStringVal(it) },
        entitySubType = this?.entitySubType,
        sourceLinks = this?.sourceLinks?.map { DxFeedSourceDataModel(it.sourceId, it.sourceIcon,it.title?.toString(),it.url?.toString(),it.sourceId?.toString()) },
        tags = this?.tags?.let { DxFeedTagsDataModel(users = it.users, specialities = it.specialities, engagementTags = it.engagementTags, topics = it.topics) },
        actionProperties = this?.actionProperties?.let { DxFeedActionPropertiesDataModel(canLike = it.canLike, canShare = it.canShare, canComment = it.canComment, canRepost = it.canRepost, isAuthor = it.isAuthor, isAnonymous = it.isAnonymous, isShowTime = it.isShowTime, dxPost = it.dxPost) }?: DxFeedActionPropertiesDataModel(),
        comment = this?.comments?.mapNotNull { comment -> comment?.let { CommentListMapper.mapToCommentItemDataModel(it) } },
        publisher = this?.pub?.toWebinarContentPublisherDataModel(),
        metaDataModel = this?.metaData?.toDataModel(),
        mediaModel = this?.media?.mapNotNull { it?.toMediaObjectDataModel() }
    )
}

/**
 * A null receiver gives a model whose four fields are all null; otherwise the values are copied
 * unchanged.
 */
fun DxFeedCountryResponse?.toDataModel(): DxFeedCountryModel {
    return DxFeedCountryModel(
        countryFlag = this?.countryFlag,
        countryName = this?.countryName,
        iso2 = this?.iso2,
        iso3 = this?.iso3
    )
}

/**
 * The receiver is non-null here. Each missing field becomes 0L, empty text or false, so this path
 * hands no nulls to the speciality model.
 */
fun DxHcpSpecialityResponse.toDataModel(): DxHcpSpecialityDataModel {
    return DxHcpSpecialityDataModel(
        specialityId = specialityId ?: 0L,
        specialityCode = specialityCode ?: "",
        specialityName = specialityName ?: "",
        logo = logo ?: "",
        isPrimary = isPrimary ?: false,
        aliasName = aliasName ?: ""
    )
}

fun DxFeedCountsResponse?.toDataModel(): DxFeedCountsDataModel? {
    // A null receiver gives null. Otherwise each missing counter becomes 0L, so views null with
    // likes 5 maps to views 0 and likes 5, and an absent counter cannot be told apart from zero.
    return this?.let {
        DxFeedCountsDataModel(
            views = it.views ?: 0L,
            likes = it.likes ?: 0L,
            comments = it.comments ?: 0L,
            reposts = it.reposts ?: 0L,
            bookmarks = it.bookmarks ?: 0L
        )
    }
}

fun DxFeedUserActionsResponse?.toDataModel(): DxFeedUserActionsModel? {
    // A null receiver gives null; the five flags are copied as they are, nulls included.
    return this?.let {
        DxFeedUserActionsModel(
            liked = it.liked,
            saved = it.saved,
            notify = it.notify,
            isShowTime = it.isShowTime,
            isWithoutThought = it.isWithoutThought
        )
    }
}
