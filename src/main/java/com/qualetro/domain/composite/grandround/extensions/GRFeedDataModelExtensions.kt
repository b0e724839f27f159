/*
 * Converts feed responses from the network layer into domain models used by the grandround feed.
 * Two public toGRFeedDataModel overloads, one for FeedDetailModel and one for
 * GRFeedProductsItemResponse, forward to private builders. Both builders fill the same
 * GRFeedDataModel field by field and pass each nested part (tagged users, media, polls,
 * communities, comments, channel, handler, reposts, counts) to the small per-type mappers below.
 * The mappers keep no state and can be called in any order. feedUserProfileSubtitle works on an
 * already mapped profile and picks one display line from it.
 */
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
 * Builds a one-line subtitle for a profile. It uses the first speciality's name when the
 * speciality list is non-empty and that name is not blank. Otherwise it uses the country name, and
 * it returns "" when the country name is null or the receiver itself is null. Only the first
 * speciality is checked, so a list like [null name, "Cardiology"] still falls back to the country.
 */
fun GRFeedUserProfileDataModel?.feedUserProfileSubtitle(): String {
    val profile = this ?: return ""
    val speciality = profile.speciality?.firstOrNull()?.specialityName
    // Both checks are needed because a non-empty list can still hold a first item whose name is
    // null or blank, such as "  ", and that case must fall back to the country.
    return if (!profile.speciality.isNullOrEmpty() && !speciality.isNullOrBlank()){
        speciality ?: ""
    } else {
        profile.countryName ?: ""
    }
}
/**
 * Builds the feed model from a detail response. A null receiver is allowed, since every read goes
 * through this?. and nested lists use mapNotNull. The result then has null in every nullable
 * field, false for isPinnedPost, isVerifyType and isContentExpanded, entityType "FEED", and a
 * GRRepostDataModel whose three fields are null. In nested lists, null elements are dropped, and a
 * null list stays null rather than becoming empty.
 */
private fun FeedDetailModel?.toGRFeedDataModelFromDcFeed(): GRFeedDataModel {
    // isPinnedPost is true only when isPinned equals 1, so 0, 2 or null all give false.
    // isVerifyType is true whenever a verifyCard object exists, even if all its fields are null.
    // verifyButtonTargetId is turned into a string with toString.
    return GRFeedDataModel(
        isAuthor = this?.isAuthor,
        taggedUsers = this?.userTagged?.mapNotNull { it?.toGRFeedUserProfileDataModel() },
        isToShowTime = this?.flags?.isShowTime,
        hidePublisher = this?.flags?.hidePublisher,
        isEcProduct = this?.editorChoiceData?.isEcProduct,
        ecProductHeaderText = this?.editorChoiceData?.ecProductHeaderText,
        ecHeaderColor = this?.editorChoiceData?.ecHeadersResponse?.color,
        ecHeaderHighLightText = this?.editorChoiceData?.ecHeadersResponse?.highlightText,
        ecHeaderImageIcon = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.icon,
        ecHeaderImageLeft = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.left,
        ecHeaderImageRightGR = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        ecHeaderImageRightDetail = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        productTypeId = this?.productTypeId,
        productType = this?.productType,
        content = this?.content,
        isRedactedContent = this?.contentRedacted,
        title = this?.title,
        isAnonymous = this?.isAnonymous,
        isLiked = this?.likeStatus,
        isCommentEnable = this?.commentFlag,
        mediaList = this?.mediaList?.mapNotNull { it?.toGrMediaDataModel() },

        associationList = this?.userFeedAssociationList?.mapNotNull { it?.toGrFeedAssociationDataModel() },
        specialityList = this?.speciality?.mapNotNull { it?.toGrSpecialityDataModel() },
        dateOfUpdation = this?.dateOfUpdation,
        totalComments = this?.totalComments,
        totalLikes = this?.totalLike,
        isPinnedPost = this?.isPinned == 1,
        shareEmailTitle = this?.shareContent?.emailTitle,
        shareEmailContent = this?.shareContent?.emailContent,
        shareOtherContent = this?.shareContent?.otherContent,
        feedId = this?.feedId,
        isBookmarked = this?.isBookmarked,
        pollStatus = this?.pollStatus,
        pollList = this?.poll?.mapNotNull { it?.toGRFeedPollDataModel() },
        htmlContent = this?.htmlContent,
        userType = this?.userType,
        feedKind = this?.feedKind,
        communityId = this?.communityId?.filterNotNull(),
        communityList = this?.community?.mapNotNull { it?.toGRFeedCommunityDetailDataModel() },
        metaModel = this?.metaArray?.toMetaDataModel(),
        isVerifyType = this?.verifyCard != null,
        verifyType = this?.verifyCard?.type,
        verifyHeadingText = this?.verifyCard?.headingText,
        verifyDescriptionText = this?.verifyCard?.descriptionText,
        verifyButtonTargetText = this?.verifyCard?.button?.text,
        verifyButtonTargetType = this?.verifyCard?.button?.target?.type,
        verifyButtonTargetId = this?.verifyCard?.button?.target?.id?.toString(),
        verifyButtonTargetUrl = this?.verifyCard?.button?.target?.url,
        userProfile = this?.userProfile?.toGRFeedUserProfileDataModel(),
        channel = this?.channel?.toGrChannelModel(),
        handler = this?.handler?.toGRHandlerModel(),
        commentList = this?.feedCommentList?.mapNotNull {
            // This lambda runs only when the feed is non-null. Each comment receives the feed's
            // feedKind, productTypeId and productType, and toCommentDataModel copies these into
            // both its parent and main parent fields. The arguments are named, so the parameter
            // order of toCommentDataModel (productType before productTypeId) cannot mix them up.
            it?.toCommentDataModel(
                feedKind = this.feedKind,
                productTypeId = this.productTypeId,
                productType = this.productType
            )
        },
        repostInfo = this?.repostInfo?.toGRRepostInfo(),
        repost = this?.repost?.toGRRepost(),
        repostContent = GRRepostDataModel(
            data = this?.repostContent?.data?.toGRProductDataModel(),
            productType = this?.repostContent?.productType,
            productId = this?.repostContent?.productId
        ),
        repostContentRawJson = this?.repostContent?.rawData,
        mappingCount = this?.feedMappingCountResponse?.toMappingCountDataModel(),
        dateOfCreation = this?.dateOfCreation,
        rawJson = this?.rawReponse,
        isContentExpanded = false,
        topicCommunityFlag = this?.topicCommunityFlag,
        topic = this?.topic,


        metaDataResponse = this?.metaData,
        entityCode = this?.entityCode,
        isWot = this?.isWot,
        repostCount = this?.rc,
        pa = this?.pa,
        ag = this?.ag?.toAssociatedGroupsDataModel(),
        mdl = this?.mdl?.mapNotNull { it?.toMediaObjectDataModel() },
        entitySubType = this?.entitySubType,
        entityType = "FEED",
        specialityCodes = this?.specialityCodes,
        suggestions = this?.suggestions?.v?.let {
            // suggestions is built only when suggestions.v is non-null. That value becomes
            // isVisible and the first argument is null. When v is absent, the whole field stays
            // null.
            DxFeedDetailSuggestionsDataModel(
                null,
                isVisible = it
            )
        }
    )
}

/**
 * Builds the same GRFeedDataModel from a product item response, with the same null handling as the
 * detail builder. A null receiver gives null fields, false for isPinnedPost, isVerifyType and
 * isContentExpanded, and a GRRepostDataModel whose three fields are null.
 */
private fun GRFeedProductsItemResponse?.toGRFeedDataModelFromGrFeed(): GRFeedDataModel {
    // The field list matches the detail builder with a few exceptions. entityType is copied from
    // the response instead of being fixed to "FEED", and entitySubType is read from est. rawJson
    // comes from rawResponse rather than rawReponse. suggestions is not passed, so it takes the
    // default that GRFeedDataModel declares.
    return GRFeedDataModel(
        isAuthor = this?.isAuthor,
        taggedUsers = this?.userTagged?.mapNotNull { it?.toGRFeedUserProfileDataModel() },
        isToShowTime = this?.flags?.isShowTime,
        hidePublisher = this?.flags?.hidePublisher,
        isEcProduct = this?.editorChoiceData?.isEcProduct,
        ecProductHeaderText = this?.editorChoiceData?.ecProductHeaderText,
        ecHeaderColor = this?.editorChoiceData?.ecHeadersResponse?.color,
        ecHeaderHighLightText = this?.editorChoiceData?.ecHeadersResponse?.highlightText,
        ecHeaderImageIcon = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.icon,
        ecHeaderImageLeft = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.left,
        ecHeaderImageRightGR = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        ecHeaderImageRightDetail = this?.editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        productTypeId = this?.productTypeId,
        productType = this?.productType,
        content = this?.content,
        isRedactedContent = this?.contentRedacted,
        title = this?.title,
        isAnonymous = this?.isAnonymous,
        isLiked = this?.likeStatus,
        isCommentEnable = this?.commentFlag,
        mediaList = this?.mediaList?.mapNotNull { it?.toGrMediaDataModel() },

        associationList = this?.userFeedAssociationList?.mapNotNull { it?.toGrFeedAssociationDataModel() },
        specialityList = this?.speciality?.mapNotNull { it?.toGrSpecialityDataModel() },
        dateOfUpdation = this?.dateOfUpdation,
        totalComments = this?.totalComments,
        totalLikes = this?.totalLike,
        isPinnedPost = this?.isPinned == 1,
        shareEmailTitle = this?.shareContent?.emailTitle,
        shareEmailContent = this?.shareContent?.emailContent,
        shareOtherContent = this?.shareContent?.otherContent,
        feedId = this?.feedId,
        isBookmarked = this?.isBookmarked,
        pollStatus = this?.pollStatus,
        pollList = this?.poll?.mapNotNull { it?.toGRFeedPollDataModel() },
        htmlContent = this?.htmlContent,
        userType = this?.userType,
        feedKind = this?.feedKind,
        communityId = this?.communityId?.filterNotNull(),
        communityList = this?.community?.mapNotNull { it?.toGRFeedCommunityDetailDataModel() },
        metaModel = this?.metaArray?.toMetaDataModel(),
        isVerifyType = this?.verifyCard != null,
        verifyType = this?.verifyCard?.type,
        verifyHeadingText = this?.verifyCard?.headingText,
        verifyDescriptionText = this?.verifyCard?.descriptionText,
        verifyButtonTargetText = this?.verifyCard?.button?.text,
        verifyButtonTargetType = this?.verifyCard?.button?.target?.type,
        verifyButtonTargetId = this?.verifyCard?.button?.target?.id?.toString(),
        verifyButtonTargetUrl = this?.verifyCard?.button?.target?.url,
        userProfile = this?.userProfile?.toGRFeedUserProfileDataModel(),
        channel = this?.channel?.toGrChannelModel(),
        handler = this?.handler?.toGRHandlerModel(),
        commentList = this?.feedCommentList?.mapNotNull {
            // Comments inherit this item's feedKind, productTypeId and productType, passed by name
            // in the same way as in the detail builder.
            it?.toCommentDataModel(
                feedKind = this.feedKind,
                productTypeId = this.productTypeId,
                productType = this.productType
            )
        },
        repostInfo = this?.repostInfo?.toGRRepostInfo(),
        repost = this?.repost?.toGRRepost(),
        repostContent = GRRepostDataModel(
            data = this?.repostContent?.data?.toGRProductDataModel(),
            productType = this?.repostContent?.productType,
            productId = this?.repostContent?.productId
        ),
        repostContentRawJson = this?.repostContent?.rawData,
        mappingCount = this?.feedMappingCountResponse?.toMappingCountDataModel(),
        dateOfCreation = this?.dateOfCreation,
        rawJson = this?.rawResponse,
        isContentExpanded = false,
        topicCommunityFlag = this?.topicCommunityFlag,
        topic = this?.topic,

        metaDataResponse = this?.metaData,
        entityCode = this?.entityCode,
        isWot = this?.isWot,
        repostCount = this?.rc,
        pa = this?.pa,
        ag = this?.ag?.toAssociatedGroupsDataModel(),
        mdl = this?.mdl?.mapNotNull { it?.toMediaObjectDataModel() },
        entityType = this?.entityType,
        entitySubType = this?.est,
        specialityCodes = this?.specialityCodes
    )
}

/**
 * Copies a poll option. The two trailing positional false values fill the constructor's next two
 * parameters, so every freshly mapped option starts with both of them false. Because these
 * arguments are positional, they depend on the parameter order of GRFeedPollDataModel's
 * constructor.
 */
fun FeedPollResponse.toGRFeedPollDataModel(): GRFeedPollDataModel {
    val model = this
    return GRFeedPollDataModel(
            optionID = model.optionID,
            mText = model.mText,
            mPercentage = model.mPercentage,
            mIsPollAdded = model.mIsPollAdded,
            mOptionFormat = model.mOptionFormat,
            mOptionFileUrl = model.mOptionFileUrl,
            false,
            false
            )
}

/**
 * Copies a community entry one to one; no field is renamed or defaulted.
 */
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
 * Copies a user profile field by field. speciality uses map rather than mapNotNull, so the mapped
 * list keeps the same length as the response list. isStoryAvailable is converted with the
 * toBoolean helper from util.core. Every other field passes through unchanged, null included.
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

/**
 * Copies an association entry with no renaming or defaults.
 */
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

/**
 * Copies handler fields one to one, including topicCommunityFlag, which the feed model also
 * receives separately from the feed response itself.
 */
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
 * Maps a channel and adds the channel prefix to most field names. communityID falls back to 0 when
 * absent, so a missing id and an id of 0 look the same afterwards. contentVisibility is mapped
 * only when present and is otherwise left null, and isStoryAvailable goes through toBoolean. This
 * mapper is also used for the channel attached to each media item.
 */
fun GRChannelResponse.toGrChannelModel(): GRChannelDataModel {
    val channel = this
    return GRChannelDataModel(
            channelSponsorFooterText = channel.sponsorFooterText,
            channelLogo = channel.channelLogo,
            channelNoOfMembers = channel.noOfMembers,
            channelPoweredBy = channel.poweredBy,
            channelDescription = channel.description,
            channelTitle = channel.title,
            channelSafeUrl = channel.safeUrl,
            channelIsProductView = channel.isProductView,
            contentVisibility = channel.contentVisibility?.toGRContentVisibilityDataModel(),
            channelPharmaClassification = channel.pharmaClassification,
            channelSubscribedButtonFlag = channel.subscribedButtonFlag,
            channelBanner = channel.banner,
            channelProductTypeId = channel.productTypeId,
            channelPoweredByLabel = channel.poweredByLabel,
            channelShareContent = channel.shareContent,
            channelFaqs = channel.faqs,
            channelFaqsButtonTitle = channel.faqsButtonTitle,
            channelProductType = channel.productType,
            channelPoweredName = channel.poweredName,
            channelIsDrugSample = channel.isDrugSample,
            channelShareUrl = channel.shareUrl,
            channelIsSubscribed = channel.isSubscribed,
            channelId = channel.channelId,
            channelTncUrl = channel.tncUrl,
            isStoryAvailable = channel.isStoryAvailable.toBoolean(),
            communityID = channel.communityID ?: 0
    )
}

/**
 * Copies the three counts, channel, association and community, unchanged.
 */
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
    // let runs only for a non-null receiver, so a null response gives a null model instead of a
    // model with empty fields.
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
    // and feedKind become "", and the permission lookup gets "". parentProductType and
    // parentProductId always repeat the main parent's productType and productTypeId. The
    // positional argument after feedKind is always false.
    val userProfile = this.userProfile

    // isVerifiedUser is computed by parsing the permission string with
    // GRUserVerifiedPermission.from and then calling isVerifiedUser on the result. The like,
    // expert and expert-solution flags are converted with toBoolean. autoComments is null when
    // autoCommentOptions is null; otherwise it holds one GRAutoCommentModel per option, in the
    // same order.
    return GRCommentDataModel(
        totalUpvoteCount = this.totalCommentLike,
        totalReplyCount = this.totalCommentReply,
        userChatId = userProfile?.chatId,
        userName = userProfile?.fullName,
        userSpeciality = userProfile?.speciality?.firstOrNull()?.specialityName.orEmpty(),
        userProfileImage = userProfile?.profilePic,
        userCustomId = userProfile?.customId,
        userConnectionStatus = userProfile?.connectionStatus ?: 0,
        userConnectionAllowed = userProfile?.isConnectEnable ?: 0,
        userChatAllowed = userProfile?.chatAllow ?: 0,
        commentId = this.commentId,
        commentCode = this.commentCode,
        comment = this.comment,
        isVerifiedUser = GRUserVerifiedPermission.from(userProfile?.permission ?: "").isVerifiedUser(),
        feedKind = feedKind ?: "",
        false,
        isUpVoted = this.commentLikeStatus.toBoolean(),
        isExpert = this.isExpert.toBoolean(),
        isExpertSolution = this.expertSolution.toBoolean(),
        mainParentProductType = productType,
        mainParentProductId = productTypeId,
        parentProductType = productType,
        parentProductId = productTypeId,
        partialPermissionState = userProfile?.partialPermissionState,
        permission = userProfile?.permission,
        autoComments = this.autoCommentOptions?.map {
            GRAutoCommentModel(
                id = it.id,
                comment = it.comment
            )
        },
        userUuid = userProfile?.uuid.orEmpty()
    )
}


/**
 * Copies a media entry from the full media response. resumeDuration is converted with toLong, and
 * the attached channel is mapped through toGrChannelModel when present.
 */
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
 * Returns null for a null receiver, which lets the mapNotNull callers drop the entry. The
 * constructor arguments are positional, so their order must follow the parameter order of
 * MediaObjectDataModel.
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
 * Turns a compact media object into the full media model. code fills id, fileUrl, mediaOriginalUrl
 * and mediaCode alike, and thumbnailCode fills both previewUrl and thumbnailCode. type is trimmed,
 * set to null when blank and then lowercased, so " Video " becomes "video" and "  " becomes null.
 * Fields the compact object has no counterpart for, such as fileName, caption, channel and
 * resumeDuration, are set to null.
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
        channel = null,
        mediaCode = media.code,
        thumbnailCode = media.thumbnailCode
    )
}

/**
 * Copies a speciality. feedId is stored as productId, code is stored as specialityCode, and
 * appFormId is converted with toLong.
 */
fun GRSpecialityItemResponse.toGrSpecialityDataModel(): GRSpecialityDataModel {
    val st = this
    return GRSpecialityDataModel(
            specialityName = st.specialityName,
            specialityId = st.specialityId,
            productId = st.feedId,
            logo = st.logo,
            banner = st.banner,
            bannerUrl = st.bannerUrl,
            isSelected = st.isSelected,
            isPrimary = st.isPrimary,
            videoCount = st.videoCount,
            appFormId = st.appFormId.toLong(),
            specialityCode = st.code
    )
}

/**
 * Accepts a null receiver but always returns a model. For a null receiver, display, title and
 * message are all null, so the caller still gets an object when no visibility data was sent.
 */
fun GRContentVisibilityResponse?.toGRContentVisibilityDataModel(): GRContentVisibilityDataModel {
    return GRContentVisibilityDataModel(display = this?.display,
        title = this?.title,
        message = this?.message)
}

// --- GRRepost ---
fun Repost.toGRRepost(): GRRepost {
    // The response's productId is stored in productTypeId on the domain side, while productType
    // keeps its name.
    return GRRepost(
        productType = productType,
        productTypeId = productId,
    )
}

// --- GRRepostInfo ---
fun RepostInfo.toGRRepostInfo(): GRRepostInfo {
    // count and isAvailable pass through unchanged; message is mapped only when present and is
    // otherwise null.
    return GRRepostInfo(
        count = count,
        isAvailable = isAvailable,
        message = message?.toGRRepostMessage()
    )
}

// --- GRRepostMessage ---
fun RepostMessage.toGRRepostMessage(): GRRepostMessage {
    // Copies the repost message's description, title and hint unchanged.
    return GRRepostMessage(
        description = description,
        title = title,
        hint = hint
    )
}


// --- FeedDetailModel ---
fun FeedDetailModel?.toGRFeedDataModel(): GRFeedDataModel {
    // Public entry point for detail responses. It delegates to the private builder, so a null
    // receiver still yields a non-null GRFeedDataModel.
    return this.toGRFeedDataModelFromDcFeed()
}

// --- GRFeedProductsItemResponse ---
fun GRFeedProductsItemResponse?.toGRFeedDataModel(): GRFeedDataModel {
    // Public entry point for product item responses. Kotlin chooses between this overload and the
    // detail version by the receiver's static type, and a null receiver still returns a model.
    return this.toGRFeedDataModelFromGrFeed()
}
