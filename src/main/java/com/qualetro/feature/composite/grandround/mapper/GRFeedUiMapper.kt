/*
 * Turns one feed data model into the ready-to-render feed card UI model. It precomputes localized
 * labels, count lines, connection flags, media lists and author or community text. `convert`
 * builds these pieces in a fixed sequence (like and comment lines, button labels, specialities,
 * channel and connection state, media classification, author label, repost and tag text) and
 * passes them positionally into the `GRProductFeedUiModel` constructor. Nested items such as
 * media, comments, polls, channel, handler and link preview are handed to the injected mappers.
 * The only mutable state is a speciality cache, which is filled by a blocking flow read the first
 * time a feed carries speciality codes but no resolved specialities.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRFeedType
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.extensions.feedUserProfileSubtitle
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.extensions.getUserProfileDetails
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.grandround.extensions.getLinkProperties
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Maps `GRFeedDataModel` to `GRProductFeedUiModel`. An instance keeps its speciality cache across
 * every `convert` call it serves.
 */
class GRFeedUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val grMediaUiModelMapper: GRMediaUiModelMapper,
    private val grMediaPreviewUiModelMapper: GRMediaPreviewUiModelMapper,
    private val grCommentUiModelMapper: GRCommentUiModelMapper,
    private val grPollUiModelMapper: GrPollUiModelMapper,
    private val channelUiMapper: GRChannelUiMapper,
    private val feedMetaPreviewUiMapper: FeedMetaPreviewUiMapper,
    private val grInteractor: GRInteractor,
    private val sharedPrefManager: SharedPrefManager,
    private val handlerUiMapper: GRHandlerUiMapper,
    private val specialityListUseCase: GetSpecialityListUseCase
) : Mapper<GRFeedDataModel, GRProductFeedUiModel> {

    @Volatile
    private var cachedSpecialityData: List<SpecialityDataModel> = emptyList()

    // Loads the speciality list once (blocking) and keeps it once it is non-empty
    private fun getCachedSpecialityData(): List<SpecialityDataModel> {
        // The field is read once into a local, so the emptiness check and the returned value refer
        // to the same list even if another thread writes in between.
        val cached = cachedSpecialityData
        if (cached.isNotEmpty()) return cached
        // `runBlocking` suspends the calling thread until the use case's flow emits its first
        // value, so `convert` can block its caller here. `first()` throws if the flow completes
        // without emitting, and that exception propagates out of `convert`.
        val fetched = runBlocking { specialityListUseCase.execute(Unit).first() }
        if (fetched.isNotEmpty()) cachedSpecialityData = fetched
        return fetched
    }

    /**
     * The user profile takes priority: when both profile and channel are present, only the
     * profile's story flag is consulted. With neither present, the result is false.
     */
    private fun isStoryAvailable(grFeedDataModel: GRFeedDataModel): Boolean {
        return when {
            grFeedDataModel.userProfile != null -> (grFeedDataModel.userProfile?.isStoryAvailable)!!
            grFeedDataModel.channel != null -> (grFeedDataModel.channel?.isStoryAvailable)!!
            else -> false
        }
    }

    /**
     * The viewed check is keyed by the profile uuid as a string, or by the channel id when there
     * is no profile, matching the priority used by `isStoryAvailable`.
     */
    private fun isStoryViewed(
        userProfile: GRFeedUserProfileDataModel?,
        channel: GRChannelDataModel?
    ): Boolean {
        return when {
            userProfile != null -> grInteractor.isViewedStory(userProfile.uuid.toString())
            channel != null -> grInteractor.isViewedStory(channel.channelId.toString())
            else -> false
        }
    }

    /**
     * Prefers the speciality list already on the feed. Otherwise it matches the feed's codes
     * against the cached catalogue. For example, codes [A, null, A] collapse to {A}, and every
     * catalogue entry whose code is A is converted; entries with a null code never match. The
     * result follows catalogue order, not the order of the codes.
     */
    private fun resolveSpecialityList(from: GRFeedDataModel): List<GRSpecialityDataModel> {
        val fromRepo = from.specialityList
        if (!fromRepo.isNullOrEmpty()) return fromRepo
        val codes = from.specialityCodes?.filterNotNull()?.toSet() ?: emptySet()
        // Returning here when there are no codes keeps the cache untouched and avoids the blocking
        // fetch entirely.
        if (codes.isEmpty()) return emptyList()
        return getCachedSpecialityData()
            .filter { it.code?.let { c -> c in codes } == true }
            .map { dto ->
                GRSpecialityDataModel(
                    specialityName = dto.name,
                    specialityId = dto.id,
                    logo = dto.logoUrl,
                    bannerUrl = dto.bannerUrl,
                    specialityCode = dto.code,
                    specialityBaseurl = dto.specialityBaseurl
                )
            }
    }

    /**
     * Every field is computed into locals first and then passed in one constructor call. Only the
     * speciality cache and the story-viewed lookup reach outside the input model.
     */
    override fun convert(from: GRFeedDataModel): GRProductFeedUiModel {
        // A nonzero like count picks the word by count: 1 gives "1 <singular>", and 5 gives "5
        // <plural>". Any count other than 0 or 1, negative counts included, takes the plural word.
        val likesLine = if (from.totalLikes != 0) when (from.totalLikes) {
            1 -> "${from.totalLikes} ${
                localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR
                )
            }"

            else -> "${from.totalLikes} ${
                localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.LIKES_WORD_PLURAL
                )
            }"
        } else {
            // With zero likes, existing comments get the empty-likes text. Comments enabled
            // exactly as 1 get the "be first" invitation. A null or any other enable value falls
            // back to the empty-likes text.
            when {
                (from.totalComments ?: 0) > 0 -> localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.LIKES_LINE_EMPTY
                )
                from.isCommentEnable == 1 -> localizationManager.getLocaleString(
                    WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL
                )
                else -> localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.LIKES_LINE_EMPTY
                )
            }
        }

        // A null enable flag counts as enabled here, because only 0 disables. An enabled post with
        // 0 or null comments gets an empty line. A disabled post gets the empty-likes string
        // instead of "".
        val commentsLine = if (from.isCommentEnable != 0) {
            if ((from.totalComments ?: 0) != 0) when (from.totalComments) {
                1 -> "${from.totalComments ?: 0} ${
                    localizationManager.getLocaleString(
                        GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR
                    )
                }"

                else -> "${from.totalComments ?: 0} ${
                    localizationManager.getLocaleString(
                        GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL
                    )
                }"
            } else {
                ""
            }
        } else {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
        }

        // The like and bookmark labels switch wording with the current state, so the same button
        // reads differently once liked or saved.
        val likeButtonLabel = localizationManager.getLocaleString(
            if (from.isLiked.toBoolean())
                GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED
            else
                GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT
        )
        val bookmarkLabel = localizationManager.getLocaleString(
            if (from.isBookmarked.toBoolean())
                GRHomeFeedLocalEnums.BOOKMARK_BUTTON_SAVED
            else
                GRHomeFeedLocalEnums.BOOKMARK_BUTTON_DEFAULT
        )

        // The share button's content description reuses the singular repost word.
        val shareContentDescription = localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)
        val resolvedSpecialityList = resolveSpecialityList(from)
        // Returns the speciality names and codes as a pair, built with the analytics screen name,
        // this feed's id and the hashtag base URL.
        val (specialityNames, specialityCodes) = resolvedSpecialityList.getSpecialityDetail(
            com.qualetro.data.core.R.string.analytic_screen_grand_round,
            from.feedId.toString(),
            networkUrlProvider.feedHashTagUrl
        )
        val channel = from.channel
        // The label here and the icon below must follow the same subscribed test, so that
        // "subscribed" text is always shown with the check icon and "follow" with the add icon.
        val channelActionLabel = localizationManager.getLocaleString(
            if (channel?.channelIsSubscribed.toBoolean())
                GRHomeFeedLocalEnums.CHANNEL_SUBSCRIBED
            else
                GRHomeFeedLocalEnums.CHANNEL_FOLLOW
        )
        val channelActionIcon = if (from.channel?.channelIsSubscribed.toBoolean())
            com.qualetro.feature.composite.R.drawable.ic_check_v2_0
        else
            com.qualetro.atomdesign.component.R.drawable.ic_add_2_0
        val userProfile = from.userProfile
        // Every connection flag requires connecting to be enabled on the profile. An accepted
        // status sets both `isRequestSentOrAccepted` and `isAccepted`.
        val isConnectionEnable = userProfile?.isConnectEnable.toBoolean()
        val connectionStatus = userProfile?.connectionStatus
        val isNotAuthor = !from.isAuthor.toBoolean()
        val isRequestSentOrAccepted = isConnectionEnable
                && (connectionStatus == ConnectionStatus.SENT_PENDING.id || connectionStatus == ConnectionStatus.ACCEPT.id)
        // The remove action is offered only when the viewer is not the post's author.
        val isRemoveEnabled = isConnectionEnable
                && isNotAuthor
                && connectionStatus == ConnectionStatus.REMOVE.id
        val isAcceptPending = isConnectionEnable
                && connectionStatus == ConnectionStatus.ACCEPT_PENDING.id
        val isAccepted = isConnectionEnable
                && connectionStatus == ConnectionStatus.ACCEPT.id
        // -1 stands for "no connection status" when the profile or its status is null.
        val status = connectionStatus ?: -1

        // TEXT is the baseline type for text-only posts
        var mediaType: GRMediaType = GRMediaType.TEXT
        // `shouldShowImage` is assigned on every branch below before it is used, and
        // `filteredMedia` stays null only when the post has no media at all.
        var isVideoMedia = false
        var isAudioMedia = false
        var shouldShowImage: Boolean
        var filteredMedia: List<GRMediaBaseUiModel>? = null

        // `mdl` takes precedence: `mediaList` is consulted only when `mdl` is null or empty.
        if (!from.mdl.isNullOrEmpty()) {
            val objects = from.mdl!!
            val firstType = objects.firstOrNull()
            // Only the first item decides `mediaType`, even for a mixed list. For example, [image,
            // video] reports the image's type.
            mediaType = GRMediaType.effectiveFeedMediaType(firstType?.type, firstType?.code, firstType?.code)
            // A lone video or audio item is mapped as a player and suppresses the image grid. For
            // example, one VIDEO item gives `isVideoMedia` true, `shouldShowImage` false and a
            // single player model.
            if (objects.size == 1 && (mediaType == GRMediaType.VIDEO || mediaType == GRMediaType.AUDIO)) {
                isVideoMedia = mediaType == GRMediaType.VIDEO
                isAudioMedia = mediaType == GRMediaType.AUDIO
                shouldShowImage = false
                filteredMedia = objects.mapNotNull { it?.let { media -> grMediaUiModelMapper.convert(media) } }
            } else {
                // With several items, or one non-playable item, each item is classified on its
                // own: video and audio go to the player mapper, and everything else goes to the
                // preview mapper. Null entries are dropped.
                filteredMedia = objects.mapNotNull { media ->
                    media?.let {
                        // Because this branch never sets `isVideoMedia` or `isAudioMedia`, a
                        // multi-item list stays false for both even if every item is a video.
                        when (GRMediaType.effectiveFeedMediaType(it.type, it.code, it.code)) {
                            GRMediaType.VIDEO, GRMediaType.AUDIO -> grMediaUiModelMapper.convert(it)
                            else -> grMediaPreviewUiModelMapper.convert(it)
                        }
                    }
                }
                // The image grid shows only when no player models are present. For example,
                // [image, video] gives false. A list that is empty after dropping nulls gives
                // true, because `none` on an empty list is true.
                shouldShowImage = filteredMedia.none { it is GRMediaVideoUiModel || it is GRMediaAudioUiModel }
            }
        } else if (!from.mediaList.isNullOrEmpty()) {
            // This branch mirrors the one above, but reads `fileType`, `mediaCode` and `fileUrl`
            // from the `mediaList` entries.
            val count = from.mediaList?.size ?: 0
            val singleImages = from.mediaList ?: emptyList()
            val firstMedia = singleImages.firstOrNull()
            mediaType = GRMediaType.effectiveFeedMediaType(
                firstMedia?.fileType,
                firstMedia?.mediaCode,
                firstMedia?.fileUrl,
            )
            if (count == 1 && (mediaType == GRMediaType.VIDEO || mediaType == GRMediaType.AUDIO)) {
                isVideoMedia = mediaType == GRMediaType.VIDEO
                isAudioMedia = mediaType == GRMediaType.AUDIO
                shouldShowImage = false
                filteredMedia = singleImages.mapNotNull { it?.let { media -> grMediaUiModelMapper.convert(media) } }
            } else {
                filteredMedia = singleImages.mapNotNull { media ->
                    media?.let {
                        when (
                            GRMediaType.effectiveFeedMediaType(
                                it.fileType,
                                it.mediaCode,
                                it.fileUrl,
                            )
                        ) {
                            GRMediaType.VIDEO, GRMediaType.AUDIO ->
                                grMediaUiModelMapper.convert(it)
                            else -> grMediaPreviewUiModelMapper.convert(it)
                        }
                    }
                }
                shouldShowImage = filteredMedia.none { it is GRMediaVideoUiModel || it is GRMediaAudioUiModel }
            }
        } else {
            // A text-only post keeps `mediaType` as TEXT, both player flags false and
            // `filteredMedia` null.
            shouldShowImage = false
        }

        // `isCommunity` records which author-label layout was chosen, and it is passed on to
        // `getLinkProperties` so the link spans match the text.
        var authorLabel: String
        var isCommunity = GRFeedType.NONE

        val inCommunity = localizationManager.getLocaleString(
            GRHomeFeedLocalEnums.COMMUNITY_POSTED_IN
        )
        val and = localizationManager.getLocaleString(
            GRHomeFeedLocalEnums.COMMUNITY_AND
        )
        val more = localizationManager.getLocaleString(
            GRHomeFeedLocalEnums.COMMUNITY_MORE
        )
        val association = localizationManager.getLocaleString(
            GRHomeFeedLocalEnums.ASSOCIATION_SINGULAR
        )
        val associations = localizationManager.getLocaleString(
            GRHomeFeedLocalEnums.ASSOCIATIONS_PLURAL
        )

        // Missing counts default to 0. For example, community 3 and association 2 give a total of
        // 5, so the label reads "4 <more>", counting every mapping beyond the first one shown.
        val communityCount = from.mappingCount?.community ?: 0
        val associationCount = from.mappingCount?.association ?: 0
        val totalCount = communityCount + associationCount
        val mappingCountLabel = "${totalCount - 1} $more"
        // For example, 1 gives "1 <association>" and 2 gives "2 <associations>". A count of 0 uses
        // the singular word.
        val association1 = "$associationCount ${if (associationCount > 1) associations else association}"

        // Defaults to the author's full name, or "" when there is no profile or name.
        authorLabel = from.userProfile?.fullName ?: ""
        val communityList = from.communityList
        // A non-empty community list wins over associations: the label names the first community,
        // prefixed by the author when a name exists.
        if (!communityList.isNullOrEmpty()) {
            isCommunity = GRFeedType.COMMUNITY
            authorLabel = if (!from.userProfile?.fullName.isNullOrEmpty()) {
                "${from.userProfile?.fullName} $inCommunity ${communityList.first()?.title}"
            } else {
                communityList.first()?.title.toString()
            }

            // For example, community 1 and association 2 give "<name> <posted in> <title> <and> 2
            // <more>". A single community with no associations adds no suffix.
            if (communityCount > 1 || associationCount > 0) {
                authorLabel = "$authorLabel $and $mappingCountLabel"
            }
        } else {
            // This is reached only when there are no communities. The label names the association
            // count, and `trim` removes the leading space when the author name is empty.
            val associationList = from.associationList
            if (!associationList.isNullOrEmpty()) {
                isCommunity = GRFeedType.ASSOCIATION
                authorLabel = "${from.userProfile?.fullName.orEmpty()} $inCommunity $association1".trim()

                // `totalCount - associationCount` equals `communityCount`, so this appends the
                // bare "more" word, with no number, whenever the mapping count reports
                // communities.
                if (totalCount - associationCount > 0) {
                    isCommunity = GRFeedType.ASSOCIATION_MORE
                    authorLabel = "$authorLabel $and $more"
                }
            } else if (!communityList.isNullOrEmpty() && totalCount > 1) {
                isCommunity = GRFeedType.COMMUNITY_ASSOCIATION
                authorLabel = "${from.userProfile?.fullName} $inCommunity ${communityList.first()?.title} $and $mappingCountLabel"
            }
        }

        // True only when the post has at least one repost and belongs to at least one community.
        val shareLabel = if ((from.repostInfo?.count ?: 0) > 0 && !communityList.isNullOrEmpty()) {
            true
        } else
            false

        // A null or 0 repost count yields "", which later hides the repost row through
        // `isNotEmpty`.
        val repostLine = when (from.repostInfo?.count ?: 0) {
            0 -> ""
            1 -> "${from.repostInfo?.count} ${
                localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR
                )
            }"

            else -> "${from.repostInfo?.count} ${
                localizationManager.getLocaleString(
                    GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL
                )
            }"
        }
        // With more than two tagged users, only the first two are rendered as chips, and the "&
        // others" text and its flags are enabled. Exactly two users are both shown with no suffix.
        val (taggedIds, taggedChips) = if ((from.taggedUsers?.size ?: 0) > 2) {
            (from.taggedUsers?.take(2)).getUserProfileDetails(networkUrlProvider.userHashTagUrl)
        } else {
            from.taggedUsers.getUserProfileDetails(networkUrlProvider.userHashTagUrl)
        }
        // Stays null when the feed has no handler, and the same raw handler also feeds the
        // visibility mask below.
        val handler = from.handler?.let { handlerUiMapper.convert(it) }
        // Any value other than 1, null included, marks the post as a topic.
        val isTopic = from.topicCommunityFlag.let { flag -> flag != 1 }
        // Channel posts also require `pa` to differ from 0L. A null `pa` passes that test, since
        // null is not equal to 0L.
        val showTime = if (from.channel != null) {
            from.isToShowTime.toBoolean() && from.pa != 0L
        } else {
            from.isToShowTime.toBoolean()
        }
        // Null when `pa` is absent, and passed on as "" to the time text.
        val timeText = from.pa?.let { it.getTimeGeneric(localizationManager) }
        // Arguments are positional, so each one must stay in the same slot as its matching
        // `GRProductFeedUiModel` parameter. Neighbouring arguments of the same type would silently
        // swap if reordered. Notable derived values: the interaction row shows when either the
        // likes or comments line has text, "view entire discussion" needs more than one comment
        // with comments enabled as 1, own-post detection compares the stored custom id with the
        // author's, and a null comment-enable flag is passed on as 1.
        return GRProductFeedUiModel(
            from.feedId,
            from.productTypeId,
            from.productType,
            from.isAuthor,
            from.isAnonymous == 1,
            (from.taggedUsers?.size ?: 0) > 2,
            ("& ".plus(localizationManager.getLocaleString(GRHomeFeedLocalEnums.TAGGED_OTHERS_PREFIX))).toTextUiModel(),
            (from.taggedUsers?.size ?: 0) > 2,
            taggedIds.orEmpty().toTextUiModel(),
            taggedChips.orEmpty().toTextUiModel(),
            !likesLine.isNullOrEmpty() || commentsLine.isNotEmpty(),
            from.title?.isEmptyOrNull() ?: false,
            from.isPinnedPost,
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.PINNED_POST)),
            !from.content.isNullOrBlank(),
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)),
            TextUiModel(likeButtonLabel),
            TextUiModel(bookmarkLabel),
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            shareContentDescription.toTextUiModel(),
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_INPUT_HINT)),
            TextUiModel(from.ecProductHeaderText ?: ""),
            ColorUiModel(from.ecHeaderColor, from.ecHeaderColor),
            BackgroundUiModel(from.ecHeaderImageIcon),
            TextUiModel(likesLine ?: ""),
            from.isLiked.toBoolean(),
            from.isBookmarked.toBoolean(),
            TextUiModel(commentsLine),
            TextUiModel(from.title ?: ""),
            TextUiModel(from.headers?.headerTitle ?: ""),
            BackgroundUiModel(res = from.headers?.headerImageDrawable),
            TextUiModel(authorLabel),
            getLinkProperties(
                isCommunity,
                from.userProfile?.fullName ?: "",
                from.communityList?.firstOrNull()?.title ?: "",
                mappingCountLabel,
                association1,
                totalCount - 1
            ),
            (from.userProfile?.suggestionBasedOnText ?: "").toTextUiModel(),
            (timeText ?: "").toTextUiModel(),
            from.isToShowTime.toBoolean() && from.userProfile.feedUserProfileSubtitle().isNotEmpty(),
            showTime,
            BackgroundUiModel(
                image = from.userProfile?.profilePic ?: "",
                res = com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0
            ),
            TextUiModel(from.userProfile.feedUserProfileSubtitle()),
            from.isRedactedContent,
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.USER_CONNECT)),
            TextUiModel(specialityCodes.orEmpty()),
            TextUiModel(specialityNames.orEmpty()),
            from.isVerifiedUser(),
            isVideoMedia,
            isAudioMedia,
            shouldShowImage,
            filteredMedia,
            from.commentList?.map {
                // A null or blank entity code is passed as null, so the comment mapper never
                // receives an empty content id.
                val contentId = from.entityCode.takeUnless { code -> code.isNullOrBlank() }
                // Every comment is tied to this feed's id, so actions on it can be routed back to
                // the host post.
                grCommentUiModelMapper.convert(it, from.feedId, contentId)
            },
            from.pollList?.mapNotNull {
                // The feed-level poll status and authorship are copied into each poll before
                // mapping, and the feedId is set on the result. Null entries are dropped.
                it?.let { poll ->
                    grPollUiModelMapper.convert(
                        poll.copy(
                            isPollSubmitted = from.pollStatus.toBoolean(),
                            isAuthor = from.isAuthor.toBoolean()
                        )
                    ).copy(
                        pollHostFeedId = from.feedId
                    )
                }
            },
            from.pollStatus.toBoolean(),
            TextUiModel(localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_VIEW_ENTIRE_DISCUSSION)),
            (from.totalComments ?: 0) > 1 && from.isCommentEnable == 1,
            TextUiModel(from.content ?: ""),
            TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.CONTENT_VIEW_MORE)),
            from.channel != null,
            TextUiModel(from.channel?.channelTitle ?: ""),
            TextUiModel("${from.channel?.channelPoweredByLabel} ${from.channel?.channelPoweredName}"),
            BackgroundUiModel(from.channel?.channelLogo),
            false,
            TextUiModel(channelActionLabel),
            BackgroundUiModel(res = channelActionIcon),
            from.channel?.channelIsSubscribed.toBoolean(),
            userProfile?.chatAllow.toBoolean() && !from.isAuthor.toBoolean(),
            isRequestSentOrAccepted,
            isRemoveEnabled,
            isAcceptPending,
            isAccepted,
            status,
            from.channel?.let { channelUiMapper.convert(it) },
            mediaType,
            MaskMapperV2.map(
                from.channel?.contentVisibility,
                from.handler,
                localizationManager
            ),
            from.isVerifyType,
            BackgroundUiModel(res = com.qualetro.atomdesign.theme.R.drawable.ic_unverified_strip_v1_5),
            BackgroundUiModel(res = com.qualetro.atomdesign.theme.R.drawable.ic_unverified_nudges),
            (from.verifyButtonTargetText ?: "").toTextUiModel(),
            (from.verifyHeadingText ?: "").toTextUiModel(),
            repostLine.toTextUiModel(),
            repostLine.isNotEmpty(),
            shareLabel,
            from.userProfile?.customId ?: "",
            from.communityList?.firstOrNull()?.communityId ?: "",
            from.metaModel?.let { feedMetaPreviewUiMapper.convert(it) },
            from.totalLikes != 0,
            from.totalComments != 0,
            isStoryAvailable(from),
            isStoryViewed(from.userProfile, from.channel),
            sharedPrefManager.userCustomId == from.userProfile?.customId.orEmpty(),
            from.isContentExpanded,
            handler,
            isTopic,
            from.isCommentEnable ?: 1,
            from.isBookmarkCard,
            from.metaDataResponse?.algo,
            from.metaDataResponse?.type,
            from.metaDataResponse?.refKey,
            from.entityCode,
            from.entitySubType,
            resolvedSpecialityList,
            from.userProfile?.fullName,
            from.totalLikes,
            from.isToShowTime,
            from.hidePublisher,
            from.isWot,
            from.repostCount,
            from.pa,
            from.ag,
            from.mdl,
        )

    }
}
