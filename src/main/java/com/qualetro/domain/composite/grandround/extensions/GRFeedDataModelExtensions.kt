package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.composite.grandround.network.model.response.AssociatedGroupsResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedCommunityDetailResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedDetailModel
import com.qualetro.data.composite.grandround.network.model.response.FeedMappingCountResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedPollResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedUserFeedAssociationListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedUserProfileResponse
import com.qualetro.data.composite.grandround.network.model.response.GRChannelResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCommentItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRContentVisibilityResponse
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRHandlerResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMediaResponse
import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.MediaObjectResponse
import com.qualetro.data.composite.grandround.network.model.response.Repost
import com.qualetro.data.composite.grandround.network.model.response.RepostInfo
import com.qualetro.data.composite.grandround.network.model.response.RepostMessage
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailSuggestionsDataModel
import com.qualetro.domain.composite.grandround.model.AssociatedGroupsDataModel
import com.qualetro.domain.composite.grandround.model.GRAutoCommentModel
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedAssociationDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedCommunityDetailDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.domain.composite.grandround.model.GRHandlerDataModel
import com.qualetro.domain.composite.grandround.model.GRMappingCountDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.GRRepost
import com.qualetro.domain.composite.grandround.model.GRRepostDataModel
import com.qualetro.domain.composite.grandround.model.GRRepostInfo
import com.qualetro.domain.composite.grandround.model.GRRepostMessage
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.util.core.toBoolean

/**
 * Shows the first speciality's name when the list is non-empty and that name isn't blank;
 * otherwise it falls back to the country name. A null profile or a missing country gives "". Only
 * the first entry is checked, so a blank first name with a valid second one still falls back to
 * the country.
 */
fun GRFeedUserProfileDataModel?.feedUserProfileSubtitle(): String {
    val profile = this ?: return ""
    val speciality = profile.speciality?.firstOrNull()?.specialityName
    return if (!profile.speciality.isNullOrEmpty() && !speciality.isNullOrBlank()){
        speciality ?: ""
    } else {
        profile.countryName ?: ""
    }
}
/**
 * Builds the feed model from a FeedDetailModel. A null receiver still yields a full model with
 * nearly every field null; isPinned and isVerifyCardAvailable are false and isExpanded is always
 * false. The fields match toGRFeedDataModelFromGrFeed except that entityType is fixed to "FEED",
 * entityType2 comes from entitySubType, rawData1 comes from rawReponse, and suggestions are set
 * only here.
 */
private fun FeedDetailModel?.toGRFeedDataModelFromDcFeed(): GRFeedDataModel {
    return GRFeedDataModel(
        isAuthor = this?.isAuthor,
        userTagged = this?.userTagged?.map { it?.toGRFeedUserProfileDataModel() },
        showTime = this?.flags?.isShowTime,
        hidePublisher = this?.flags?.hidePublisher,
        isECProduct = this?.editorChoiceData?.isEcProduct,
        ecProductHeaderText = this?.editorChoiceData?.ecProductHeaderText,
        headerColor = this?.editorChoiceData?.ecHeadersResponse?.color,
        highlightText = this?.editorChoiceData?.ecHeadersResponse?.highlightText,
        ecLogo = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.icon,
        footerLogoLeft = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.left,
        footerLogoRightGr = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        footerLogoRightDetail = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        productTypeId = this?.productTypeId,
        productType = this?.productType,
        content = this?.content,
        contentRedacted = this?.contentRedacted,
        title = this?.title,
        isAnonymous = this?.isAnonymous,
        likeStatus = this?.likeStatus,
        commentFlag = this?.commentFlag,
        media = this?.mediaList?.map { it?.toGrMediaDataModel() },

        userFeedAssociationList = this?.userFeedAssociationList?.map { it?.toGrFeedAssociationDataModel() },
        speciality = this?.speciality?.map { it?.toGrSpecialityDataModel() },
        dateOfUpdation = this?.dateOfUpdation,
        totalComments = this?.totalComments,
        totalLike = this?.totalLike,
        isPinned = this?.isPinned == 1,
        emailTitle = this?.shareContent?.emailTitle,
        emailContent = this?.shareContent?.emailContent,
        otherContent = this?.shareContent?.otherContent,
        feedId = this?.feedId,
        isBookmarked = this?.isBookmarked,
        pollStatus = this?.pollStatus,
        poll = this?.poll?.map { it?.toGRFeedPollDataModel() },
        htmlContent = this?.htmlContent,
        userType = this?.userType,
        feedKind = this?.feedKind,
        communityId = this?.communityId?.filterNotNull(),
        community = this?.community?.map { it?.toGRFeedCommunityDetailDataModel() },
        metaArray = this?.metaArray?.toMetaDataModel(),
        isVerifyCardAvailable = this?.verifyCard != null,
        verifyCardType = this?.verifyCard?.type,
        verifyCardHeadingText = this?.verifyCard?.headingText,
        verifyCardDescriptionText = this?.verifyCard?.descriptionText,
        verifyCardButtonText = this?.verifyCard?.button?.text,
        buttonTargetType = this?.verifyCard?.button?.target?.type,
        buttonTargetId = this?.verifyCard?.button?.target?.id.toString(),
        buttonTargetUrl = this?.verifyCard?.button?.target?.url,
        userProfile = this?.userProfile?.toGRFeedUserProfileDataModel(),
        channelData = this?.channel?.toGrChannelModel(),
        handler = this?.handler?.toGRHandlerModel(),
        comments = this?.feedCommentList?.mapNotNull {
            // Inside this lambda the receiver is non-null, so every comment takes the parent
            // feed's feedKind, productTypeId and productType. Null entries in feedCommentList are
            // dropped by mapNotNull, while the other list mappings keep null entries as null
            // items.
            it?.toCommentDataModel(
                feedKind = this.feedKind,
                productTypeId = this.productTypeId,
                productType = this.productType
            )
        },
        repostInfo = this?.repostInfo?.toGRRepostInfo(),
        repost = this?.repost?.toGRRepost(),
        repostedFeed = GRRepostDataModel(
            data = this?.repostContent?.data?.toGRProductDataModel(),
            productType = this?.repostContent?.productType,
            productId = this?.repostContent?.productId
        ),
        rawData = this?.repostContent?.rawData,
        countModel = this?.feedMappingCountResponse?.toMappingCountDataModel(),
        dateOfCreation = this?.dateOfCreation,
        rawData1 = this?.rawReponse,
        isExpanded = false,
        topicCommunityFlag = this?.topicCommunityFlag,
        topic = this?.topic,


        metaData = this?.metaData,
        entityCode = this?.entityCode,
        isWot = this?.isWot,
        rc = this?.rc,
        pa = this?.pa,
        ag = this?.ag?.toAssociatedGroupsDataModel(),
        mdl = this?.mdl?.map { it?.toMediaObjectDataModel() },
        entityType2 = this?.entitySubType,
        entityType = "FEED",
        specialityCodes = this?.specialityCodes,
        suggestions = this?.suggestions?.v?.let {
            // Suggestions are built only when v is non-null; otherwise the field stays null. The
            // first argument is always null here.
            DxFeedDetailSuggestionsDataModel(
                null,
                v = it
            )
        }
    )
}

/**
 * Builds the feed model from a GRFeedProductsItemResponse, mirroring toGRFeedDataModelFromDcFeed.
 * Here entityType is taken from the response, entityType2 comes from est, rawData1 comes from
 * rawResponse, and suggestions are not set. A null receiver gives a model with nearly all fields
 * null, isPinned false and isVerifyCardAvailable false.
 */
private fun GRFeedProductsItemResponse?.toGRFeedDataModelFromGrFeed(): GRFeedDataModel {
    return GRFeedDataModel(
        isAuthor = this?.isAuthor,
        userTagged = this?.userTagged?.map { it?.toGRFeedUserProfileDataModel() },
        showTime = this?.flags?.isShowTime,
        hidePublisher = this?.flags?.hidePublisher,
        isECProduct = this?.editorChoiceData?.isEcProduct,
        ecProductHeaderText = this?.editorChoiceData?.ecProductHeaderText,
        headerColor = this?.editorChoiceData?.ecHeadersResponse?.color,
        highlightText = this?.editorChoiceData?.ecHeadersResponse?.highlightText,
        ecLogo = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.icon,
        footerLogoLeft = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.left,
        footerLogoRightGr = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        footerLogoRightDetail = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        productTypeId = this?.productTypeId,
        productType = this?.productType,
        content = this?.content,
        contentRedacted = this?.contentRedacted,
        title = this?.title,
        isAnonymous = this?.isAnonymous,
        likeStatus = this?.likeStatus,
        commentFlag = this?.commentFlag,
        media = this?.mediaList?.map { it?.toGrMediaDataModel() },

        userFeedAssociationList = this?.userFeedAssociationList?.map { it?.toGrFeedAssociationDataModel() },
        speciality = this?.speciality?.map { it?.toGrSpecialityDataModel() },
        dateOfUpdation = this?.dateOfUpdation,
        totalComments = this?.totalComments,
        totalLike = this?.totalLike,
        isPinned = this?.isPinned == 1,
        emailTitle = this?.shareContent?.emailTitle,
        emailContent = this?.shareContent?.emailContent,
        otherContent = this?.shareContent?.otherContent,
        feedId = this?.feedId,
        isBookmarked = this?.isBookmarked,
        pollStatus = this?.pollStatus,
        poll = this?.poll?.map { it?.toGRFeedPollDataModel() },
        htmlContent = this?.htmlContent,
        userType = this?.userType,
        feedKind = this?.feedKind,
        communityId = this?.communityId?.filterNotNull(),
        community = this?.community?.map { it?.toGRFeedCommunityDetailDataModel() },
        metaArray = this?.metaArray?.toMetaDataModel(),
        isVerifyCardAvailable = this?.verifyCard != null,
        verifyCardType = this?.verifyCard?.type,
        verifyCardHeadingText = this?.verifyCard?.headingText,
        verifyCardDescriptionText = this?.verifyCard?.descriptionText,
        verifyCardButtonText = this?.verifyCard?.button?.text,
        buttonTargetType = this?.verifyCard?.button?.target?.type,
        buttonTargetId = this?.verifyCard?.button?.target?.id.toString(),
        buttonTargetUrl = this?.verifyCard?.button?.target?.url,
        userProfile = this?.userProfile?.toGRFeedUserProfileDataModel(),
        channelData = this?.channel?.toGrChannelModel(),
        handler = this?.handler?.toGRHandlerModel(),
        comments = this?.feedCommentList?.mapNotNull {
            it?.toCommentDataModel(
                feedKind = this.feedKind,
                productTypeId = this.productTypeId,
                productType = this.productType
            )
        },
        repostInfo = this?.repostInfo?.toGRRepostInfo(),
        repost = this?.repost?.toGRRepost(),
        repostedFeed = GRRepostDataModel(
            data = this?.repostContent?.data?.toGRProductDataModel(),
            productType = this?.repostContent?.productType,
            productId = this?.repostContent?.productId
        ),
        rawData = this?.repostContent?.rawData,
        countModel = this?.feedMappingCountResponse?.toMappingCountDataModel(),
        dateOfCreation = this?.dateOfCreation,
        rawData1 = this?.rawResponse,
        isExpanded = false,
        topicCommunityFlag = this?.topicCommunityFlag,
        topic = this?.topic,

        metaData = this?.metaData,
        entityCode = this?.entityCode,
        isWot = this?.isWot,
        rc = this?.rc,
        pa = this?.pa,
        ag = this?.ag?.toAssociatedGroupsDataModel(),
        mdl = this?.mdl?.map { it?.toMediaObjectDataModel() },
        entityType = this?.entityType,
        entityType2 = this?.est,
        specialityCodes = this?.specialityCodes
    )
}

/**
 * Every option is mapped with the two trailing positional arguments set to false, whatever the
 * response holds.
 */
fun FeedPollResponse.toGRFeedPollDataModel(): GRFeedPollDataModel {
    val model = this
    return GRFeedPollDataModel(
            optionID = model.optionID,
            text = model.mText,
            percentage = model.mPercentage,
            isAdded = model.mIsPollAdded,
            option_format = model.mOptionFormat,
            option_file_url = model.mOptionFileUrl,
            false,
            false
            )
}

fun FeedCommunityDetailResponse.toGRFeedCommunityDetailDataModel(): GRFeedCommunityDetailDataModel {
    val community = this
    return GRFeedCommunityDetailDataModel(
        communityId = community.communityId,
        title = community.title,
        description = community.description,
        productType = community.productType,
        productId = community.productId
    )
}

/**
 * isStoryAvailable is converted with the shared toBoolean helper. Each speciality is mapped
 * without null handling, so the list's elements must be non-null.
 */
fun FeedUserProfileResponse.toGRFeedUserProfileDataModel(): GRFeedUserProfileDataModel {
    val profile = this
    return GRFeedUserProfileDataModel(
        associations = profile.associations,
        isEmail = profile.isEmail,
        isUserBlocked = profile.isUserBlocked,
        isConnectEnable = profile.isConnectEnable,
        customId = profile.customId,
        connectionStatus = profile.connectionStatus,
        profilePic = profile.profilePic,
        lastName = profile.lastName,
        permission = profile.permission,
        communityMemberType = profile.communityMemberType,
        middleName = profile.middleName,
        chatId = profile.chatId,
        registeredName = profile.registeredName,
        fullName = profile.fullName,
        isCommunityMember = profile.isCommunityMember,
        partialPermissionState = profile.partialPermissionState,
        isCallAllow = profile.isCallAllow,
        isCommunityCreator = profile.isCommunityCreator,
        chatAllow = profile.chatAllow,
        firstName = profile.firstName,
        speciality = profile.speciality?.map { it.toGrSpecialityDataModel() },
        countryName = profile.countryName,
        trackId = profile.trackId,
        uuid = profile.uuid,
        suggestionBasedOnText = profile.suggestionBasedOnText,
        isStoryAvailable = profile.isStoryAvailable.toBoolean()
    )
}

fun FeedUserFeedAssociationListItemResponse.toGrFeedAssociationDataModel(): GRFeedAssociationDataModel {
    val association = this
    return GRFeedAssociationDataModel(
        associationName = association.associationName,
        associationId = association.associationId,
        associationPic = association.associationPic,
        logoUrl = association.logoUrl,
        isVerified = association.isVerified,
        isMember = association.isMember,
        isPublic = association.isPublic
    )
}

fun GRHandlerResponse.toGRHandlerModel(): GRHandlerDataModel {
    val handler = this
    return GRHandlerDataModel(
            code = handler.code,
            logo = handler.logo,
            maskingContent = handler.maskingContent,
            name = handler.name,
            typeOfProduct = handler.typeOfProduct,
            legacyId = handler.legacyId,
            topicCommunityFlag = handler.topicCommunityFlag
    )
}

/**
 * A missing communityID is stored as 0, so callers can't tell a missing id from an id of 0.
 */
fun GRChannelResponse.toGrChannelModel(): GRChannelDataModel {
    val channel = this
    return GRChannelDataModel(
            sponsorFooterText = channel.sponsorFooterText,
            channelLogo = channel.channelLogo,
            noOfMembers = channel.noOfMembers,
            poweredBy = channel.poweredBy,
            description = channel.description,
            title = channel.title,
            safeUrl = channel.safeUrl,
            isProductView = channel.isProductView,
            contentVisibility = channel.contentVisibility?.toGRContentVisibilityDataModel(),
            pharmaClassification = channel.pharmaClassification,
            subscribedButtonFlag = channel.subscribedButtonFlag,
            banner = channel.banner,
            productTypeId = channel.productTypeId,
            poweredByLabel = channel.poweredByLabel,
            shareContent = channel.shareContent,
            faqs = channel.faqs,
            faqsButtonTitle = channel.faqsButtonTitle,
            productType = channel.productType,
            poweredName = channel.poweredName,
            isDrugSample = channel.isDrugSample,
            shareUrl = channel.shareUrl,
            isSubscribed = channel.isSubscribed,
            channelId = channel.channelId,
            tncUrl = channel.tncUrl,
            isStoryAvailable = channel.isStoryAvailable.toBoolean(),
            communityId = channel.communityID ?: 0
    )
}

fun FeedMappingCountResponse.toMappingCountDataModel(): GRMappingCountDataModel {
    val countData = this
    return GRMappingCountDataModel(
            channel = countData.channel,
            association = countData.association,
            community = countData.community
    )
}

// Extension method to map AssociatedGroupsResponse to AssociatedGroupsDataModel
fun AssociatedGroupsResponse?.toAssociatedGroupsDataModel(): AssociatedGroupsDataModel? {
    // Returns null for a null receiver instead of an empty model. This differs from
    // toGRContentVisibilityDataModel, which always returns one.
    return this?.let {
        AssociatedGroupsDataModel(
            values = it.values,
            type = it.type
        )
    }
}

// --- GRCommentDataModel ---
fun GRCommentItemResponse.toCommentDataModel(
    feedKind: String? = null,
    productType: Int?,
    productTypeId: Int?
): GRCommentDataModel {
    // When the comment has no user profile, the numeric flags default to 0, specialityName, uuid
    // and feedKind become "", and the permission lookup gets "". postedOnProductType and
    // postedOnProductTypeId always repeat the parent's productType and productTypeId. The
    // positional argument after feedKind is always false.
    val userProfile = this.userProfile

    return GRCommentDataModel(
        totalCommentLike = this.totalCommentLike,
        totalCommentReply = this.totalCommentReply,
        chatId = userProfile?.chatId,
        fullName = userProfile?.fullName,
        specialityName = userProfile?.speciality?.firstOrNull()?.specialityName.orEmpty(),
        profilePic = userProfile?.profilePic,
        customId = userProfile?.customId,
        isConnected = userProfile?.connectionStatus ?: 0,
        isConnectEnabled = userProfile?.isConnectEnable ?: 0,
        isChatAllowed = userProfile?.chatAllow ?: 0,
        commentId = this.commentId,
        commentCode = this.commentCode,
        comment = this.comment,
        isVerifiedUser = isVerifiedUser(GRUserVerifiedPermission.from(userProfile?.permission ?: "")),
        feedKind = feedKind ?: "",
        false,
        isCommentLiked = this.commentLikeStatus.toBoolean(),
        isExpert = this.isExpert.toBoolean(),
        isExpertSolution = this.expertSolution.toBoolean(),
        productType = productType,
        productTypeId = productTypeId,
        postedOnProductType = productType,
        postedOnProductTypeId = productTypeId,
        partialPermissionState = userProfile?.partialPermissionState,
        permission = userProfile?.permission,
        autoCommentOption = this.autoCommentOptions?.map {
            GRAutoCommentModel(
                Id = it.id,
                comment = it.comment
            )
        },
        uuid = userProfile?.uuid.orEmpty()
    )
}


fun GRMediaResponse.toGrMediaDataModel(): GRMediaDataModel {
    val media = this
    return GRMediaDataModel(
            id = media.id,
            fileType = media.fileType,
            fileName = media.fileName,
            fileUrl = media.fileUrl,
            fileTimeDuration = media.fileTimeDuration,
            resumeDuration = media.resumeDuration.toLong(),
            previewUrl = media.previewUrl,
            caption = media.caption,
            fileWidth = media.fileWidth,
            fileHeight = media.fileHeight,
            mediaOriginalUrl = media.mediaOriginalUrl,
            mediaOptimizeUrl = media.mediaOptimizeUrl,
            isDefault = media.isDefault,
            channel = media.channel?.toGrChannelModel(),
            mediaCode = media.mediaCode,
            thumbnailCode = media.thumbnailCode
    )
}

/**
 * Returns null for a null receiver. The fields are passed by position in the order t, c, h, w, tc,
 * d, so they must follow the MediaObjectDataModel constructor order.
 */
fun MediaObjectResponse?.toMediaObjectDataModel(): MediaObjectDataModel? {
    val media = this ?: return null
    return MediaObjectDataModel(
            media.t,
            media.c,
            media.h,
            media.w,
            media.tc,
            media.d
    )
}

/**
 * Rebuilds a media model from the compact form. The same code fills id, fileUrl, mediaOriginalUrl
 * and mediaCode, and thumbnailCode fills both previewUrl and thumbnailCode. Fields this form does
 * not carry stay null. fileType is trimmed and lowercased, and a blank value becomes null, so "
 * Video " gives "video" and "  " gives null.
 */
fun MediaObjectDataModel.toGrMediaDataModelFromMdl(): GRMediaDataModel {
    val media = this
    return GRMediaDataModel(
        id = media.code,
        fileType = media.type?.trim()?.takeIf { it.isNotBlank() }?.lowercase(),
        fileName = null,
        fileUrl = media.code,
        fileTimeDuration = media.desc?.toLong(),
        resumeDuration = null,
        previewUrl = media.thumbnailCode,
        caption = null,
        fileWidth = media.width,
        fileHeight = media.height,
        mediaOriginalUrl = media.code,
        mediaOptimizeUrl = null,
        isDefault = null,
        channelData = null,
        mediaCode = media.code,
        thumbnailCode = media.thumbnailCode
    )
}

fun GRSpecialityItemResponse.toGrSpecialityDataModel(): GRSpecialityDataModel {
    val st = this
    return GRSpecialityDataModel(
            specialityName = st.specialityName,
            specialityId = st.specialityId,
            feedId = st.feedId,
            logo = st.logo,
            banner = st.banner,
            bannerUrl = st.bannerUrl,
            isSelect = st.isSelected,
            isPrimary = st.isPrimary,
            videoCount = st.videoCount,
            appFormId = st.appFormId.toLong(),
            code = st.code
    )
}

/**
 * Always returns a model; a null receiver gives display, title and message all null.
 */
fun GRContentVisibilityResponse?.toGRContentVisibilityDataModel(): GRContentVisibilityDataModel {
    return GRContentVisibilityDataModel(display = this?.display,
        title = this?.title,
        message = this?.message)
}

// --- GRRepost ---
fun Repost.toGRRepost(): GRRepost {
    return GRRepost(
        productType = productType,
        productTypeId = productId,
    )
}

// --- GRRepostInfo ---
fun RepostInfo.toGRRepostInfo(): GRRepostInfo {
    return GRRepostInfo(
        count = count,
        isAvailable = isAvailable,
        message = message?.toGRRepostMessage()
    )
}

// --- GRRepostMessage ---
fun RepostMessage.toGRRepostMessage(): GRRepostMessage {
    return GRRepostMessage(
        description = description,
        title = title,
        hint = hint
    )
}


// --- FeedDetailModel ---
fun FeedDetailModel?.toGRFeedDataModel(): GRFeedDataModel {
    // Public entry point for detail responses. A null input is allowed and yields a non-null model
    // with empty fields.
    return this.toGRFeedDataModelFromDcFeed()
}

// --- GRFeedProductsItemResponse ---
fun GRFeedProductsItemResponse?.toGRFeedDataModel(): GRFeedDataModel {
    // Public entry point for feed list items. A null input is allowed and yields a non-null model
    // with empty fields.
    return this.toGRFeedDataModelFromGrFeed()
}
