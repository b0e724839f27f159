/*
 * Converts an editor's-choice network response into its domain data model by copying scalar
 * fields, collapsing nested header, image, flag, mapping-count and publication objects into flat
 * nullable fields, and mapping nested lists item by item. Only the item-level converter is public;
 * the private helpers are called from it or from each other, so an item fans out into products,
 * comments, profiles, specialities and associations. The profile converter is reused at the item,
 * product and comment levels. Throughout, a missing nested object yields null fields, a null list
 * stays null, and null entries inside a list are dropped, with no shared state between calls.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.EcFeedCommentListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EcProductsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EcSpecialitiesItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EcUserFeedAssociationListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.EcUserProfileResponse
import com.qualetro.data.composite.grandround.network.model.response.GREditorChoiceItemResponse
import com.qualetro.domain.composite.grandround.model.EcFeedCommentListItemDataModel
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.domain.composite.grandround.model.EcUserFeedAssociationListItemDataModel
import com.qualetro.domain.composite.grandround.model.EcUserProfileDataModel
import com.qualetro.domain.composite.grandround.model.GREditorChoiceDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel

/**
 * Each header field is read through its own safe-call chain, so a missing level nulls only the
 * fields below it: with ecImagesResponse present but right null, icon and left keep their values
 * while the detail and GR images become null, and a null ecHeadersResponse nulls all six.
 */
fun GREditorChoiceItemResponse.toGREditorChoiceDataModel(): GREditorChoiceDataModel {
    // For products and specialities, a null list stays null and an empty list gives an empty
    // ArrayList; inside forEach, `?: return@forEach` ends only the current lambda call, so a null
    // entry is skipped rather than added and the remaining entries keep their order.
    return GREditorChoiceDataModel(
        dateOfUpdation = dateOfUpdation,
        ecHeaderHighLightText = ecHeadersResponse?.highlightText,
        ecHeaderColor = ecHeadersResponse?.color,
        ecHeaderImageIcon = ecHeadersResponse?.ecImagesResponse?.icon,
        ecHeaderImageLeft = ecHeadersResponse?.ecImagesResponse?.left,
        ecHeaderImageRightDetail = ecHeadersResponse?.ecImagesResponse?.right?.detail,
        ecHeaderImageRightGR = ecHeadersResponse?.ecImagesResponse?.right?.gr,
        productType = productType,
        isBookmarked = isBookmarked,
        ecProducts = ecProducts?.let { arrayListOf<EcProductsItemDataModel>().apply { it.forEach { add(it?.toEcProductsItemDataModel() ?: return@forEach) } } },
        dateOfCreation = dateOfCreation,
        description = description,
        productTypeId = this.productTypeId,
        designation = designation,
        ecUserProfileDataModel = ecUserProfileResponse?.toEcUserProfileDataModel(),
        title = title,
        specialities = specialities?.let { arrayListOf<GRSpecialityDataModel>().apply { it.forEach { add(it?.toEcSpecialitiesItemDataModel() ?: return@forEach) } } },
        metaDataResponse = metaData,
        entityCode = entityCode,
    )
}

/**
 * Most header and flag values here come from ecDataResponse rather than straight from the product,
 * so a product without ecDataResponse gets isEcProduct, the header text and every header image as
 * null even when its own fields are filled.
 */
private fun EcProductsItemResponse.toEcProductsItemDataModel(): EcProductsItemDataModel {
    return EcProductsItemDataModel(
        totalLike = totalLike,
        mediaList = this.mediaList?.mapNotNull {
            // mapNotNull drops null media entries before conversion and returns a read-only List,
            // unlike the ArrayList built for the other lists in this converter.
            it?.toGrMediaDataModel()
        },
        isEcProduct = this.ecDataResponse?.isEcProduct,
        ecProductHeaderText = this.ecDataResponse?.ecProductHeaderText,
        ecHeaderHighLightText = this.ecDataResponse?.ecHeadersResponse?.highlightText,
        ecHeaderColor = this.ecDataResponse?.ecHeadersResponse?.color,
        ecHeaderImageIcon = this.ecDataResponse?.ecHeadersResponse?.ecImagesResponse?.icon,
        ecHeaderImageLeft = this.ecDataResponse?.ecHeadersResponse?.ecImagesResponse?.left,
        ecHeaderImageRightDetail = this.ecDataResponse?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        ecHeaderImageRightGR = this.ecDataResponse?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        channel = this.channel?.toGrChannelModel(),
        flagIsShowTime = this.ecFlagsResponse?.isShowTime,
        feedCommentList = this.feedCommentList?.let {
            // A null comment is skipped.
            arrayListOf<EcFeedCommentListItemDataModel>().apply {
                // The converter result is non-null, so the `?.let` here only filters on the entry
                // itself; three comments with the middle one null yield a two-element list in the
                // original order.
                it.forEach { item -> item?.toEcFeedCommentListItemDataModel()?.let { add(it) } }
            }
        },
        poll = this.poll,
        ecUserProfile = this.ecUserProfileResponse?.toEcUserProfileDataModel(),
        title = this.title,
        content = this.content,
        verifyCard = this.verifyCard,
        feedId = this.feedId,
        speciality = this.speciality?.let {
            // Product specialities use the same item converter as the top-level and profile
            // specialities, so all three give the same GRSpecialityDataModel fields for the same
            // input.
            arrayListOf<GRSpecialityDataModel>().apply {
                it.forEach { item -> item?.toEcSpecialitiesItemDataModel()?.let { add(it) } }
            }
        },
        htmlContent = this.htmlContent,
        userTagged = this.userTagged,
        likeStatus = this.likeStatus,
        repostContent = this.repostContent,
        feedKind = this.feedKind,
        isAuthor = this.isAuthor,
        isBookmarked = this.isBookmarked,
        feedShareUrl = this.feedShareUrl,
        metaUrl = this.metaUrl,
        mappinCountChannel = this.ecMappingCountResponse?.channel,
        mappingCountAssociation = this.ecMappingCountResponse?.association,
        mappingCountCommunity = this.ecMappingCountResponse?.community,
        dateOfUpdation = this.dateOfUpdation,
        totalComments = this.totalComments,
        commentFlag = this.commentFlag,
        productTypeId = this.productTypeId,
        community = this.community,
        shareContent = this.shareContent,
        pollStatus = this.pollStatus,
        productType = productType,
        repostInfo = this.repostInfo,
        isAnonymous = isAnonymous,
        dateOfCreation = this.dateOfCreation,
        userFeedAssociationList = this.userFeedAssociationList?.let {
            // Null association entries are skipped.
            arrayListOf<EcUserFeedAssociationListItemDataModel>().apply {
                it.forEach { item -> item?.toEcUserFeedAssociationItemDataModel()?.let { add(it) } }
            }
        },
        banner = banner,
        categories = this.categories?.let {
            // Categories also become GRSpecialityDataModel but go through toGrSpecialityDataModel,
            // not the speciality converter used above, so a change to one does not reach the
            // other.
            arrayListOf<GRSpecialityDataModel>().apply {
                it.forEach { item -> item?.toGrSpecialityDataModel()?.let { add(it) } }
            }
        },
        institutionName = this.institutionName,
        likeCount = this.likeCount,
        publicationProfileId = this.publicationProfile?.publicationId,
        publicationProfileLogo = this.publicationProfile?.publicationLogo,
        publicationProfileName = this.publicationProfile?.publicationName,
        publishDate = this.publishDate,
        totalViews = this.totalViews,
        urlSafe = this.urlsafe,
        id = id
    )
}

/**
 * Copies the comment fields one to one; only the show-time flag is taken out of the nested flags
 * object, and the author profile goes through the shared profile converter, staying null when the
 * response has none.
 */
private fun EcFeedCommentListItemResponse.toEcFeedCommentListItemDataModel(): EcFeedCommentListItemDataModel {
    return EcFeedCommentListItemDataModel(
        totalCommentReply = totalCommentReply,
        dateOfUpdation = this.dateOfUpdation,
        totalCommentLike = this.totalCommentLike,
        ecFlagIsShowTime = this.ecFlagsResponse?.isShowTime,
        autoCommentOptions = this.autoCommentOptions,
        ecUserProfileDataModel = this.ecUserProfileResponse?.toEcUserProfileDataModel(),
        commentId = this.commentId,
        isExpert = isExpert,
        expertSolution = expertSolution,
        tempUrl = tempUrl,
        productType = productType,
        file = file,
        fileType = fileType,
        isAnonymous = isAnonymous,
        productId = productId,
        commentReply = commentReply,
        dateOfCreation = dateOfCreation,
        comment = comment,
        commentLikeStatus = commentLikeStatus
    )
}

/**
 * The same profile converter serves the item author, each product author and each comment author,
 * so a field added here appears at all three levels.
 */
private fun EcUserProfileResponse.toEcUserProfileDataModel(): EcUserProfileDataModel {
    return EcUserProfileDataModel(
        associations = this.associations,
        isEmail = isEmail,
        isUserBlocked = isUserBlocked,
        isConnectEnable = isConnectEnable,
        customId = this.customId,
        connectionStatus = this.connectionStatus,
        profilePic = this.profilePic,
        lastName = this.lastName,
        permission = this.permission,
        communityMemberType = this.communityMemberType,
        middleName = this.middleName,
        chatId = this.chatId,
        registeredName = this.registeredName,
        fullName = this.fullName,
        isCommunityMember = isCommunityMember,
        partialPermissionState = this.partialPermissionState,
        isCallAllow = isCallAllow,
        isCommunityCreator = isCommunityCreator,
        chatAllow = chatAllow,
        firstName = this.firstName,
        specialities = this.specialities?.let {
            // Null profile specialities are skipped.
            arrayListOf<GRSpecialityDataModel>().apply {
                it.forEach { item -> item?.toEcSpecialitiesItemDataModel()?.let { add(it) } }
            }
        },
    )
}

/**
 * A field-for-field copy with no defaults; any null in the response passes through unchanged to
 * the model.
 */
private fun EcSpecialitiesItemResponse.toEcSpecialitiesItemDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(
        specialityName = specialityName,
        specialityId = specialityId,
        isPrimary = isPrimary,
        isSelected = isSelected,
        productTypeId = productTypeId,
        logo = logo,
        banner = banner
    )
}

/**
 * Keeps only the name, id and picture of an association; callers have already filtered out null
 * entries before this runs.
 */
private fun EcUserFeedAssociationListItemResponse.toEcUserFeedAssociationItemDataModel(): EcUserFeedAssociationListItemDataModel {
    return EcUserFeedAssociationListItemDataModel(
        associationName = this.associationName,
        associationId = this.associationId,
        associationPic = this.associationPic
    )
}
