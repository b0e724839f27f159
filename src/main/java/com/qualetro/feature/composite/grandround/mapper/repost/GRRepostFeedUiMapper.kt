/*
 * Builds the UI model for a reposted product card in the feed from one GRFeedDataModel. The single
 * convert call resolves localized labels, derives counts, visibility flags and the community or
 * association header from the input. It hands media, comments, polls, the channel, the handler and
 * the repost body to the injected mappers. The stored user identity decides whether the post
 * belongs to the viewer, and grInteractor reports whether the author's or channel's story was
 * seen. The class keeps only its injected collaborators, so each call depends on the input and
 * what those collaborators return.
 */
package com.qualetro.feature.composite.grandround.mapper.repost

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRFeedType
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.feedUserProfileSubtitle
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.extensions.getUserProfileDetails
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.domain.extensions.isSameUser
import com.qualetro.feature.composite.grandround.extensions.getLinkProperties
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRChannelUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRCommentUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.GRHandlerUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRMediaPreviewUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.GRMediaUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.GRRepostUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.GrPollUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.MaskMapperV2
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Stateless Mapper from GRFeedDataModel to GRProductRepostUiModel whose dependencies are all
 * constructor-injected. The media, comment, poll, channel, repost and handler mappers each build
 * one nested part of the result, and localizationManager supplies every user-visible string.
 */
class GRRepostFeedUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val grMediaUiModelMapper: GRMediaUiModelMapper,
    private val grMediaPreviewUiModelMapper: GRMediaPreviewUiModelMapper,
    private val grCommentUiModelMapper: GRCommentUiModelMapper,
    private val grPollUiModelMapper: GrPollUiModelMapper,
    private val channelUiMapper: GRChannelUiMapper,
    private val repostUiMapper : GRRepostUiModelMapper,
    private val prefManager: SharedPrefManager,
    private val grInteractor: GRInteractor,
    private val handlerUiMapper: GRHandlerUiMapper
) : Mapper<GRFeedDataModel, GRProductRepostUiModel> {

    /**
     * The user profile's flag wins. The channel's flag is used only when there is no profile or
     * the profile's flag gives null, and false is used when neither gives a value.
     */
    private fun GRFeedDataModel.isStoryAvailable(): Boolean {
        return userProfile?.isStoryAvailable ?: channel?.isStoryAvailable ?: false
    }

    /**
     * Looks up the viewed-story state by the profile's uuid when a profile exists, otherwise by
     * the channel id. It does not check isStoryAvailable, so a missing story can still be looked
     * up.
     */
    private fun isStoryViewed(userProfile: GRFeedUserProfileDataModel?, channel: GRChannelDataModel?): Boolean {
        return when {
            userProfile != null -> grInteractor.isViewedStory(userProfile.uuid.toString())
            channel != null -> grInteractor.isViewedStory(channel.channelId.toString())
            else -> false
        }
    }

    override fun convert(from: GRFeedDataModel): GRProductRepostUiModel {
        // Compares the author's customId with the stored current user. A missing profile passes an
        // empty id. The result hides chat for your own posts and blocks the remove-connection
        // button.
        val isYou = prefManager.isSameUser(from.userProfile?.customId.orEmpty())
        val likesCount = from.totalLikes
        // Zero likes uses a dedicated locale string instead of a number. One like gives "1" plus
        // the singular word, and any other count gives the count plus the plural word, so 5 likes
        // becomes "5 " followed by the plural.
        val likesLine = when (likesCount) {
            0 -> localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
            1 -> "$likesCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)}"
            else -> "$likesCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)}"
        }
        val commentsCount = from.totalComments
        // Zero comments yields an empty line. commentLikeViewVisibility later tests whether this
        // or the likes line is non-empty.
        val commentsLine = when (commentsCount) {
            0    -> ""
            1    -> "$commentsCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)}"
            else -> "$commentsCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)}"
        }
        // The liked flag picks between the liked and default label keys. The same flag also sets
        // isLiked in the result.
        val likeButtonLabel = localizationManager.getLocaleString(
            if (from.isLiked.toBoolean()) GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED else GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT
        )
        // The bookmark flag picks the saved label or the default label in the same way.
        val bookmarkLabel = localizationManager.getLocaleString(
            if (from.isBookmarked.toBoolean()) GRHomeFeedLocalEnums.BOOKMARK_BUTTON_SAVED else GRHomeFeedLocalEnums.BOOKMARK_BUTTON_DEFAULT
        )

        // The singular repost word is reused as the repost button's label.
        val repostTitle = localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)

        // Returns a pair of speciality name text and link text. These fill userHashTags and
        // userTagLink, and a null in either becomes an empty string there.
        val (specialityName, specialityLink) = from.specialityList.getSpecialityDetail(
            R.string.analytic_screen_grand_round, from.feedId.toString(),
            networkUrlProvider.feedHashTagUrl
        )

        // Only the first three tagged users are shown
        val (taggedUsersDescription, taggedUsersNames) =
            if ((from.taggedUsers?.size?:0) > 3) from.taggedUsers?.take(3)
                .getUserProfileDetails(networkUrlProvider.userHashTagUrl) else
                from.taggedUsers.getUserProfileDetails(networkUrlProvider.userHashTagUrl)

        // The channel subscription flag selects the button label here and the icon just below. A
        // missing channel takes the not-subscribed path.
        val isFollowed = from.channel?.channelIsSubscribed.toBoolean()
        val contentText =
            localizationManager.getLocaleString(if (isFollowed) GRHomeFeedLocalEnums.CHANNEL_SUBSCRIBED else GRHomeFeedLocalEnums.CHANNEL_FOLLOW)

        // A check icon shows when subscribed and an add icon shows otherwise. Both come from the
        // same flag as isFollowed.
        val channelSubscribedIcon: Int = if (from.channel?.channelIsSubscribed.toBoolean()) {
            com.qualetro.feature.composite.R.drawable.ic_check_v2_0
        } else {
            com.qualetro.atomdesign.component.R.drawable.ic_add_2_0
        }

        val grUserProfileDataModel = from.userProfile

        // True only when connect is enabled and the status is sent-pending or accepted. It drives
        // viewMoreVisibility.
        val isConnectPendingOrAccepted =
            from.userProfile?.isConnectEnable.toBoolean() &&
                    grUserProfileDataModel != null && (grUserProfileDataModel.connectionStatus == ConnectionStatus.SENT_PENDING.id || grUserProfileDataModel.connectionStatus == ConnectionStatus.ACCEPT.id)

        // True only for someone else's post with connect enabled and status REMOVE. It drives
        // connectButtonVisibility.
        val isRemovable =
            !isYou &&
                    from.userProfile?.isConnectEnable.toBoolean() &&
                    grUserProfileDataModel != null && (grUserProfileDataModel.connectionStatus == ConnectionStatus.REMOVE.id)

        // A missing media list counts as zero items.
        val mediaCount = from.mediaList?.size ?: 0
        val isSingle = mediaCount == 1
        val fileType = from.mediaList?.firstOrNull()?.fileType
        // The type comes from the first item only. An empty id is passed when there is no first
        // item or it has no type.
        val mediaType = GRMediaType.fromId(fileType ?: "")
        // Only one video or audio item leads to the full player model. Every other case, including
        // empty lists and several items, goes to previews.
        val isSingleVideoOrAudio = isSingle && (mediaType == GRMediaType.VIDEO || mediaType == GRMediaType.AUDIO)

        // Each of these vals is assigned exactly once in each branch below, and the compiler
        // enforces this definite assignment.
        val isVideo : Boolean
        val isAudio : Boolean
        val isMediaPreviews : Boolean
        val mediaPreviews : ArrayList<GRMediaBaseUiModel>?
        if (isSingleVideoOrAudio) {
            isMediaPreviews = false
            isVideo = mediaType == GRMediaType.VIDEO
            isAudio = mediaType == GRMediaType.AUDIO
            // The single item is mapped with the full media mapper. A null entry is dropped, which
            // would leave an empty list.
            mediaPreviews = from.mediaList?.mapNotNullTo(arrayListOf()) { media ->
                media?.let {
                    grMediaUiModelMapper.convert(it)
                }
            }
        } else {
            // The previews flag is set even when there is no media at all, because this branch
            // also covers the empty case.
            isMediaPreviews = true
            isVideo = false
            isAudio = false

            // Every non-null item goes through the preview mapper, and null entries are skipped.
            mediaPreviews = from.mediaList?.mapNotNullTo(arrayListOf()) { media ->
                media?.let {
                    grMediaPreviewUiModelMapper.convert(it)
                }
            }
        }

        // These labels build the "name posted in …" header text and its "and … more" suffix.
        val postedInLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMUNITY_POSTED_IN)
        val andLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMUNITY_AND)
        val moreLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMUNITY_MORE)
        val associationLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.ASSOCIATION_SINGULAR)
        val associationsLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.ASSOCIATIONS_PLURAL)

        // Missing mapping counts are treated as zero. Their sum is the total number of places the
        // post was shared to.
        val communityCount = from.mappingCount?.community ?: 0
        val associationCount = from.mappingCount?.association ?: 0
        val totalCount = communityCount + associationCount

        // This is the number of mappings beyond the first one shown. For example, 2 communities
        // and 1 association give a total of 3, so count is 2 and the text reads "2 more". A total
        // of zero gives -1.
        val count = totalCount - 1

        val isCommunityMoreText = "$count $moreLabel"
        // Counts of 0 or 1 use the singular association word, and larger counts use the plural.
        // For example, 3 becomes "3" plus the plural word.
        val isAssociationText = "$associationCount ${if (associationCount <= 1) associationLabel else associationsLabel}"
        // Without communities or associations, the header is just the author's name and the feed
        // type stays NONE.
        var communityOrAssociationText = from.userProfile?.fullName.orEmpty()
        var gRFeedType = GRFeedType.NONE
        // A non-empty community list takes priority. The header names the first community, and
        // "and N more" is added when there is more than one community or any association. For
        // example, 3 communities give "… and 2 more".
        if (!from.communityList.isNullOrEmpty()) {
            gRFeedType = GRFeedType.COMMUNITY
            communityOrAssociationText =
                "${from.userProfile?.fullName.orEmpty()} $postedInLabel ${from.communityList?.first()?.title}"
            if (communityCount > 1 || associationCount > 0) {
                communityOrAssociationText =
                    "$communityOrAssociationText $andLabel $isCommunityMoreText"
            }
        } else if (!from.associationList.isNullOrEmpty()) {
            // This branch is used only when there are no communities in the list. The header shows
            // the association count, and if the mapping counts still include communities, the type
            // becomes ASSOCIATION_MORE and a bare "and more" is added without a number.
            gRFeedType = GRFeedType.ASSOCIATION
            communityOrAssociationText =
                "${from.userProfile?.fullName.orEmpty()} $postedInLabel $isAssociationText"
            if (totalCount - associationCount > 0) {
                gRFeedType = GRFeedType.ASSOCIATION_MORE
                communityOrAssociationText =
                    "$communityOrAssociationText $andLabel $moreLabel"
            }
        } else if (from.associationList.isNullOrEmpty() && !from.communityList.isNullOrEmpty() && totalCount > 1) {
            gRFeedType = GRFeedType.COMMUNITY_ASSOCIATION
            communityOrAssociationText =
                "${from.userProfile?.fullName} $postedInLabel ${from.communityList?.first()?.title} $andLabel $isCommunityMoreText"
        }

        // The elvis operator binds tighter than the comparison, so a missing repost count reads as
        // zero. The dot also needs a non-empty community list.
        val isRepost = from.repostInfo?.count?:0>0 && !from.communityList.isNullOrEmpty()

        // Zero reposts gives an empty string, which also turns off repostTextVisibility. One
        // repost uses the singular word and more use the plural, so 4 becomes "4" plus the plural
        // word.
        val repostCountText = when (val repostCount = from.repostInfo?.count ?: 0) {
            0    -> ""
            1    -> "$repostCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)}"
            else -> "$repostCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL)}"
        }

        // Tagged users appear when there are more than two, and the "& others" text appears when
        // there are more than three, which matches the three names kept earlier. When a channel
        // exists, the time also needs a non-zero update date. The header link properties receive
        // the same feed type, first community title, "more" text, association text and count that
        // built the header text.
        return GRProductRepostUiModel(
            feedId = from.feedId,
            productTypeId = from.productTypeId,
            productType = from.productType,
            isAuthor = from.isAuthor,
            isAnonymous = (from.isAnonymous == 1),
            showTaggedUsers = ((from.taggedUsers?.size?:0) > 2),
            showTaggedUsersOthersText = ("& " + localizationManager.getLocaleString(GRHomeFeedLocalEnums.TAGGED_OTHERS_PREFIX)).toTextUiModel(),
            showTaggedUsersOthers = (from.taggedUsers?.size?:0) > 3,
            taggedUsers = (taggedUsersDescription ?: "").toTextUiModel(),
            taggedUsersLink = (taggedUsersNames ?: "").toTextUiModel(),
            commentLikeViewVisibility = (likesLine.isNotEmpty() || commentsLine.isNotEmpty()),
            feedTitleVisibility = !(from.title?.isEmptyOrNull() ?: true),
            feedDescriptionVisibility = (from.content?.isNotBlank() ?: false),
            commentButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)),
            likeButtonText = TextUiModel(likeButtonLabel),
            bookmarkButtonText = TextUiModel(bookmarkLabel),
            shareButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            repostButtonText = repostTitle.toTextUiModel(),
            commentInputHint = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_INPUT_HINT)),
            ecTitle = TextUiModel(from.ecProductHeaderText?:""),
            ecHeaderColor = ColorUiModel(from.ecHeaderColor, from.ecHeaderColor),
            ecImageIcon = BackgroundUiModel(from.ecHeaderImageIcon),
            likes = TextUiModel(likesLine),
            isLiked = (from.isLiked?.toBoolean() ?: false),
            isBookmarked = (from.isBookmarked?.toBoolean() ?: false),
            comments = TextUiModel(commentsLine),
            feedTitle = TextUiModel(from.title?:""),
            headerTitle = TextUiModel(from.headers?.headerTitle ?: ""),
            headerDrawable = BackgroundUiModel(res = from.headers?.headerImageDrawable),
            userFullName = TextUiModel(communityOrAssociationText),
            userFullNameLinkProperties = getLinkProperties(gRFeedType, from.userProfile?.fullName?:"",from.communityList?.firstOrNull()?.title?:"",isCommunityMoreText,isAssociationText,count),
            userSubDesc = from.userProfile?.suggestionBasedOnText.orEmpty().toTextUiModel(),
            userDescTime = from.dateOfCreation?.getTimeGeneric(localizationManager).orEmpty().toTextUiModel(),
            userDescCircleVisibility = (from.isToShowTime.toBoolean() && from.userProfile.feedUserProfileSubtitle().isNotEmpty() && from.channel != null),
            userDescTimeVisibility = if(from.channel != null) from.isToShowTime?.toBoolean()?:false && from.dateOfUpdation != 0L else from.isToShowTime?.toBoolean() ?: false,
            userProfilePic = BackgroundUiModel(
                res = com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0,
                image = from.userProfile?.profilePic ?: ""
            ),
            userDescription = TextUiModel(from.userProfile.feedUserProfileSubtitle()),
            isRedactedContent = from.isRedactedContent,
            userConnectButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.USER_CONNECT)),
            userTagLink = TextUiModel(specialityLink?:""),
            userHashTags = TextUiModel(specialityName?:""),
            isUserVerified = from.isVerifiedUser(),
            isOnlySingleVideo = isVideo,
            isOnlySingleAudio = isAudio,
            isOnlyPreviews = isMediaPreviews,
            mediaList = mediaPreviews,
            commentList = from.commentList?.map {
                // Each comment gets the feed id and entity code for inline cards. A blank entity
                // code is passed as null through takeIf.
                grCommentUiModelMapper.convert(it, inlineCardFeedId = from.feedId, inlineCardEntityCode = from.entityCode?.takeIf { e -> e.isNotBlank() })
            },
            pollList = from.pollList?.mapNotNull {
                // Each poll is copied with the feed's pollStatus and isAuthor before mapping, and
                // the feedId is stamped on the result. A null poll entry is dropped.
                it?.let {
                        // The mapper sees a copy carrying the feed's poll and author flags, so the
                        // source poll objects are left unchanged.
                        it1 -> grPollUiModelMapper.convert(
                    it1.copy(
                        isPollSubmitted = from.pollStatus.toBoolean(),
                        isAuthor = from.isAuthor.toBoolean()
                    )
                )
                }?.copy(pollHostFeedId = from.feedId) },
            isPollSubmitted = from.pollStatus.toBoolean(),
            commentViewMoreLabelText = TextUiModel(localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_VIEW_ENTIRE_DISCUSSION)),
            commentViewMoreVisibility = (from.totalComments ?: 0) > 1,
            repostText = repostCountText.toTextUiModel(),
            repostTextVisibility = repostCountText.isNotEmpty(),
            repostDotVisibility = isRepost,
            content = TextUiModel(from.content ?: ""),
            channelVisibilityToggle = from.channel != null,
            channelTitle = TextUiModel(from.channel?.channelTitle ?: ""),
            channelIsSubscribed = from.channel?.channelIsSubscribed.toBoolean(),
            channelButtonText = TextUiModel(contentText),
            channelButtonIcon = BackgroundUiModel(res = channelSubscribedIcon),
            channelButtonStyleToggle = false,
            channelDesc = TextUiModel("${from.channel?.channelPoweredByLabel} ${from.channel?.channelPoweredName}"),
            channelIcon = BackgroundUiModel(image = from.channel?.channelLogo),

            contentViewMoreText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.CONTENT_VIEW_MORE)),
            isChatAllowed = from.userProfile?.chatAllow.toBoolean() && !isYou,
            viewMoreVisibility = isConnectPendingOrAccepted,
            connectButtonVisibility = isRemovable,
            channelUiModel = from.channel?.let { channelUiMapper.convert(it) },
            mediaType = mediaType,
            maskUiModel = MaskMapperV2.map(from.channel?.contentVisibility, from.handler, localizationManager),
            isVerifyType = from.isVerifyType,
            verifyTypeBg = BackgroundUiModel(res = com.qualetro.atomdesign.theme.R.drawable.ic_unverified_strip_v1_5),
            verifyTypeIcon = BackgroundUiModel(res = com.qualetro.atomdesign.theme.R.drawable.ic_unverified_nudges),
            verifyTypeText = from.verifyButtonTargetText.orEmpty().toTextUiModel(),
            verifyTypeDesc = from.verifyHeadingText.orEmpty().toTextUiModel(),
            repostContent = repostUiMapper.convert(from),
            customId = from.userProfile?.customId.orEmpty(),
            communityId = from.communityList?.firstOrNull()?.communityId.orEmpty(),
            isStoryAvailable = from.isStoryAvailable(),
            isStoryViewed = isStoryViewed(from.userProfile, from.channel),
            isUserSame = prefManager.userCustomId == (from.userProfile?.customId ?: ""),
            isLikeCountClickable = (from.totalLikes?:0)>0,
            isContentExpanded = from.isContentExpanded,
            isBookmarkCard = from.isBookmarkCard,
            handler = from.handler?.let { handlerUiMapper.convert(it) },
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            dreMetaRefKey = from.metaDataResponse?.refKey,
            entityCode = from.entityCode,
            totalLikes = from.totalLikes,
            totalComments = from.totalComments,
            commentFlag = from.isCommentEnable,
            userName = from.userProfile?.fullName,
            isWithoutThought = from.isWot ?: false,
            repostCount = from.repostCount ?: 0
        )
    }
}
