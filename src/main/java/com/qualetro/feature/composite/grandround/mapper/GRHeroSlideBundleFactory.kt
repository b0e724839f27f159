/*
 * Turns grand-round hero section data into slide bundles, each pairing a product with a ready-made
 * presentation for the hero carousel. The entry point flattens every mix row's products into one
 * list. A type dispatcher then sends each product to a builder for DX feeds, feeds, articles or
 * anything else. Each builder works out the header, engagement text, hero media, lock row and
 * action payload, using shared helpers for titles, media selection, localized strings and count
 * formatting. Localized text comes from LocalizationHelper.localizationManager and falls back to
 * each key's defaultValue, or to an empty string, when no manager is set. The speciality master
 * list is loaded on first need with a blocking call and kept in a volatile field shared by all
 * later calls.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroPayload
import com.qualetro.feature.composite.grandround.model.ui.GRHeroMediaInput
import com.qualetro.feature.composite.grandround.model.ui.GRHeroMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRHeroSlideBundle
import com.qualetro.feature.composite.grandround.model.ui.GRHeroSlidePresentation
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.util.core.toBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Builds [GRHeroSlideBundle] rows from grand-round [GRHeroContentDataModel] / [GRProductsDataModel].
 */
object GRHeroSlideBundleFactory {

    /**
     * Entity type used when a feed has a null or blank type, and the fixed type given to
     * placeholder slides for unrecognised products.
     */
    private const val ENTITY_FEED = "FEED"
    /**
     * Entity type used when an article has a null or blank type.
     */
    private const val ENTITY_REFERENCE = "REFERENCE"
    /**
     * Sub-type used when a DX feed has no entitySubType of its own.
     */
    private const val SUB_DX_CARD = "DX_CARD"

    /**
     * Speciality master data shared across calls; it is only written with a non-empty list, so an
     * empty load is retried on the next request that needs labels.
     */
    @Volatile
    private var cachedSpecialityData: List<SpecialityDataModel> = emptyList()

    /**
     * Keeps the order of the mix rows and of the products inside each row; null rows and null
     * product lists add nothing, and every slide gets the same section title (empty when the
     * content has none).
     */
    fun slides(
        from: GRHeroContentDataModel,
        getSpecialityListUseCase: GetSpecialityListUseCase,
        formatCountUseCase: FormatCountUseCase,
    ): List<GRHeroSlideBundle> {
        val sectionTitle = from.sectionTitle.orEmpty()
        return from.mixList.orEmpty()
            .flatMap { it?.products.orEmpty() }
            .mapNotNull { fromProduct(it, getSpecialityListUseCase, formatCountUseCase, sectionTitle) }
    }

    /**
     * Rebuilds the slide bundle for a single product.
     */
    fun refreshSlideFromProduct(
        product: GRProductsDataModel,
        getSpecialityListUseCase: GetSpecialityListUseCase,
        formatCountUseCase: FormatCountUseCase,
        sectionTitle: String = "",
    ): GRHeroSlideBundle? =
        fromProduct(product, getSpecialityListUseCase, formatCountUseCase, sectionTitle)

    /**
     * The concrete product class picks the builder; any product that is not a DX feed, feed or
     * article gets a placeholder slide with every action hidden.
     */
    private fun fromProduct(
        product: GRProductsDataModel,
        getSpecialityListUseCase: GetSpecialityListUseCase,
        formatCountUseCase: FormatCountUseCase,
        sectionTitle: String,
    ): GRHeroSlideBundle =
        when (product) {
            is DxFeedDataModel -> bundleForDx(product, getSpecialityListUseCase, formatCountUseCase, sectionTitle)
            is GRFeedDataModel -> bundleForFeed(product, formatCountUseCase, sectionTitle)
            is GRArticleDataModel -> bundleForArticle(product, formatCountUseCase, sectionTitle)
            else -> bundleForUnknown(product, sectionTitle)
        }

    /**
     * The header comes from the publisher when it has a usable name or title, and from the
     * healthcare-professional profile otherwise. Counts, engagement chips, source icons, media and
     * the lock row are read from the DX model's own fields, and action visibility comes from
     * actionProperties.
     */
    private fun bundleForDx(
        dx: DxFeedDataModel,
        getSpecialityListUseCase: GetSpecialityListUseCase,
        formatCountUseCase: FormatCountUseCase,
        sectionTitle: String,
    ): GRHeroSlideBundle {
        val pub = dx.publisher
        val hcp = dx.hcp
        // A missing feed id becomes 0 in the payload rather than stopping the build.
        val feedId = dx.feedId ?: 0
        val entityCode = dx.entityCode.orEmpty()
        val entityType = dx.entityType?.stringVal ?: DQProductType.DX_FEED.stringVal
        val entitySubType = dx.entitySubType ?: SUB_DX_CARD
        val title = displayTitle(dx)
        // DX items typed as ARTICLE always get an empty description, so only the title shows.
        val description = if (dx.entityType == DQProductType.ARTICLE) "" else displayDescription(dx)

        val headerTitle: String
        val headerSubtitle: String
        val headerImageUrl: String?
        val hasProfileVerifiedBadge: Boolean
        val channelMode: Boolean
        val showFollowChannel: Boolean
        val headerFollowButtonLabel: String

        // The publisher branch needs a non-null publisher with a non-blank publisherName or title;
        // otherwise every header field comes from hcp, and a publisher without a name only adds
        // its footer text.
        if (pub != null && (pub.publisherName.isNotBlank() || pub.title.isNotBlank())) {
            // The name is preferred over the title; a name made only of spaces falls through to
            // the trimmed title.
            headerTitle = pub.publisherName.trim().ifBlank { pub.title.trim() }
            // Joins the localized POWERED_BY label and the trimmed sponsor name with a space,
            // skipping blank parts; for example label L and sponsor S give "L S". When both are
            // blank, the trimmed sponsor footer text is used instead.
            headerSubtitle =
                listOf(
                    getLocale(WebinarLocalEnums.POWERED_BY).orEmpty(),
                    pub.sponsorName.trim(),
                ).filter { it.isNotBlank() }.joinToString(" ").trim()
                    .ifBlank { pub.sponsorFooterText.trim() }
            // The publisher image is used first, then the sponsor image; a blank string counts as
            // missing, so the result may be null.
            headerImageUrl =
                pub.image?.takeIf { it.isNotBlank() }
                    ?: pub.sponsorImage?.takeIf { it.isNotBlank() }
            // The badge shows only when the publisher's contentVisibility display equals exactly
            // 1; a null visibility gives false.
            hasProfileVerifiedBadge = pub.contentVisibility?.display == 1
            channelMode = isChannelPublisher(pub)
            // Follow is offered only for channel publishers that the user does not already follow,
            // and the label stays empty when the button is hidden.
            showFollowChannel = channelMode && !pub.isFollowed
            headerFollowButtonLabel = if (showFollowChannel) localizedFollowTitle() else ""
        } else {
            headerTitle = hcp?.firstName.orEmpty()
            headerSubtitle =
                hcp?.speciality?.specialityName.orEmpty().ifBlank { pub?.sponsorFooterText.orEmpty() }
            headerImageUrl = hcp?.profilePicture
            hasProfileVerifiedBadge = hcp?.verified == true
            channelMode = false
            showFollowChannel = false
            headerFollowButtonLabel = ""
        }

        // Raw speciality tokens from the DX tags are mapped to display names through the cached
        // master list; this may block on the first call.
        val specialityLabels = resolveSpecialityLabelsForDx(dx.tags?.specialities, getSpecialityListUseCase)

        val action = dx.actionProperties
        val likeCount = dx.count?.likes?.toInt()
        val commentCount = dx.count?.comments?.toInt()
        val repostCount = dx.count?.reposts?.toInt()
        // The comment-enabled flag only changes the call-to-action text shown when all three
        // counts are zero or missing.
        val likeCommentRepostCounts =
            likeCommentLine(
                likeCount = likeCount,
                commentCount = commentCount,
                repostCount = repostCount,
                isCommentSectionEnabled = action.canComment,
                formatCountUseCase = formatCountUseCase,
            )

        val viewsCountLabel = viewsLine(dx.count?.views?.toInt(), formatCountUseCase)

        // Only tokens that DxFeedEngagementTags.fromApi recognises and that carry text become
        // chips, each kept as a pair of the raw token and its label; unknown tokens are dropped.
        val engagementChips =
            dx.tags?.engagementTags.orEmpty().mapNotNull { token ->
                DxFeedEngagementTags.fromApi(token)?.text?.let { token to it }
            }
        // Returns up to three icon URLs (or blank placeholders) together with the sources count
        // label.
        val (sourceIconUrls, sourcesCountLabel) = dxSourcesFromLinks(dx)

        val dxMedia = dx.mediaModel
        // Hero media for DX comes only from mediaModel; there is no banner or media-list fallback
        // here.
        val heroMedia = heroMediaFromMdl(dxMedia)
        val payload =
            GrandRoundKmpHeroPayload(
                legacyId = feedId,
                entityCode = entityCode,
                entityType = entityType,
                entitySubType = entitySubType,
                like = dx.isLiked(),
                bookmark = dx.isBookmarked(),
                title = title,
                sectionTitle = sectionTitle,
            )
        // The lock row exists only when there is a publisher whose contentVisibility is set and
        // not visible; otherwise all three lock fields stay null.
        val dxLock = dx.publisher?.let { dxPublisherLock(it) }
        val showPublishedTime = dx.actionProperties.isShowTime
        // An empty string hides the posted time when the action properties turn time display off,
        // and getPublishedTime also returns an empty string when no localization manager is set.
        val publishedTime =
            if (showPublishedTime) {
                getPublishedTime(dx.publicationDate)
            } else {
                ""
            }
        return GRHeroSlideBundle(
            product = dx,
            presentation =
                GRHeroSlidePresentation(
                    profileTitle = headerTitle,
                    profileInfo = headerSubtitle,
                    profilePostedTime = publishedTime,
                    profileBtnTitle = headerFollowButtonLabel,
                    userImageUrl = headerImageUrl,
                    showVerifyBadge = hasProfileVerifiedBadge,
                    showFollowButton = showFollowChannel,
                    isChannel = channelMode,
                    contentTitle = title,
                    description = description,
                    tags = specialityLabels,
                    likeAndCommentText = likeCommentRepostCounts,
                    totalViewsText = viewsCountLabel,
                    payload = payload,
                    backgroundMedia = heroMedia,
                    isMultipleImages = dxMedia.orEmpty().size > 1,
                    dxTagKeysAndLabels = engagementChips,
                    dxSourceImageUrls = sourceIconUrls,
                    dxSourcesLabel = sourcesCountLabel,
                    hideBtnLike = !action.canLike,
                    hideBtnComment = !action.canComment,
                    hideBtnShare = !action.canShare,
                    hideBtnDx = !action.dxPost,
                    hideBtnRepost = !action.canRepost,
                    hideBtnBookmark = !action.canSave,
                    isBookmark = dx.isBookmarked(),
                    isLike = dx.isLiked(),
                    maxLine = if (heroMedia == null) 4 else 3,
                    readMoreText = localizedReadMoreTitle(),
                    isWithoutThought = dx.userAction?.isWithoutThought != false,
                    lockTitle = dxLock?.first,
                    lockInfo = dxLock?.second,
                    lockButtonText = dxLock?.third,
                ),
        )
    }

    /**
     * A non-zero channel id switches the header, image and follow button to the channel; otherwise
     * they come from the user profile. Lock text comes from the channel's content visibility, and
     * only the comment button can be hidden.
     */
    private fun bundleForFeed(
        feed: GRFeedDataModel,
        formatCountUseCase: FormatCountUseCase,
        sectionTitle: String,
    ): GRHeroSlideBundle {
        val up = feed.userProfile
        val ch = feed.channel
        // A null channel or null channel id counts as 0, meaning no channel.
        val isChannel = (ch?.channelId ?: 0) != 0

        val headerTitle =
            if (isChannel) {
                ch?.channelTitle.orEmpty()
            } else {
                // Falls back from fullName, to first and last name joined with a space, to
                // registeredName; for example a blank fullName, firstName "A" and a null lastName
                // give "A".
                up?.fullName?.takeIf { it.isNotBlank() }
                    ?: listOfNotNull(up?.firstName, up?.lastName).joinToString(" ").trim().ifBlank { up?.registeredName.orEmpty() }
            }
        val headerSubtitle =
            if (isChannel) {
                // The channel subtitle is the member count string exactly as stored, with no
                // formatting applied.
                ch?.channelNoOfMembers.orEmpty()
            } else {
                // Speciality, then country, as the subtitle line.
                up?.speciality?.firstOrNull()?.specialityName?.takeIf { it.isNotBlank() }
                    ?: up?.speciality?.firstOrNull()?.specialityAlias?.takeIf { it.isNotBlank() }
                    ?: up?.countryName
                    .orEmpty()
            }

        val headerImageUrl = if (isChannel) ch?.channelLogo else up?.profilePic
        // Follow shows for a channel when channelIsSubscribed is null or 0; any other value counts
        // as subscribed.
        val showFollow = isChannel && (ch?.channelIsSubscribed == null || ch.channelIsSubscribed == 0)

        // Each speciality uses its name, or its alias when the name is blank; entries with neither
        // are dropped.
        val specialityLabels =
            feed.specialityList.orEmpty()
                .mapNotNull { it?.specialityName?.takeIf { n -> n.isNotBlank() } ?: it?.specialityAlias?.takeIf { a -> a.isNotBlank() } }

        val likeCommentRepostCounts =
            likeCommentLine(
                likeCount = feed.totalLikes,
                commentCount = feed.totalComments,
                repostCount = feed.repostCount,
                isCommentSectionEnabled = feed.isCommentEnable == 1,
                formatCountUseCase = formatCountUseCase,
            )

        // Both a null and a blank entity type become FEED.
        val entityType = feed.entityType.orEmpty().ifBlank { ENTITY_FEED }
        val entitySubType = feed.entitySubType.orEmpty()
        val entityCode = feed.entityCode.orEmpty()
        val feedId = feed.feedId ?: 0
        val isLiked = feed.isLiked == 1
        val isBookmarked = feed.isBookmarked == 1
        val title = displayTitle(feed)
        val description = displayDescription(feed)
        // The feed's mediaList is tried before mdl, and the same order drives the layer count on
        // the next line, so the multiple-images flag agrees with the chosen source.
        val heroMedia = primaryHeroMedia(feed)
        val mediaLayerCount = nonEmptyMediaCount(feed)

        val payload =
            GrandRoundKmpHeroPayload(
                legacyId = feedId,
                entityCode = entityCode,
                entityType = entityType,
                entitySubType = entitySubType,
                like = isLiked,
                bookmark = isBookmarked,
                title = title,
                sectionTitle = sectionTitle,
            )
        // Channel-less feeds never get a lock row.
        val feedLock = feed.channel?.let { channelLock(it) }
        return GRHeroSlideBundle(
            product = feed,
            presentation =
                GRHeroSlidePresentation(
                    profileTitle = headerTitle,
                    profileInfo = headerSubtitle,
                    profilePostedTime = feedHeroPostedTime(feed),
                    profileBtnTitle = localizedFollowTitle(),
                    userImageUrl = headerImageUrl,
                    showVerifyBadge = feed.isVerifiedUser(),
                    showFollowButton = showFollow,
                    isChannel = isChannel,
                    contentTitle = title,
                    description = description,
                    tags = specialityLabels,
                    likeAndCommentText = likeCommentRepostCounts,
                    totalViewsText = "",
                    payload = payload,
                    backgroundMedia = heroMedia,
                    isMultipleImages = mediaLayerCount > 1,
                    dxTagKeysAndLabels = emptyList(),
                    dxSourceImageUrls = emptyList(),
                    dxSourcesLabel = "",
                    hideBtnLike = false,
                    hideBtnComment = feed.isCommentEnable != 1,
                    hideBtnShare = false,
                    hideBtnDx = true,
                    hideBtnRepost = false,
                    hideBtnBookmark = false,
                    isBookmark = isBookmarked,
                    isLike = isLiked,
                    maxLine = if (heroMedia == null) 4 else 3,
                    readMoreText = localizedReadMoreTitle(),
                    isWithoutThought = feed.isWot != true,
                    lockTitle = feedLock?.first,
                    lockInfo = feedLock?.second,
                    lockButtonText = feedLock?.third,
                ),
        )
    }

    /**
     * An article with a non-zero channel id takes its header and image from the channel; otherwise
     * it uses the publication profile name and logo. The subtitle is always the institution name,
     * the verify badge is never shown and no lock row is built.
     */
    private fun bundleForArticle(
        article: GRArticleDataModel,
        formatCountUseCase: FormatCountUseCase,
        sectionTitle: String,
    ): GRHeroSlideBundle {
        val ch = article.channel
        val hasChannel = (ch?.channelId ?: 0) != 0
        val headerTitle =
            if (hasChannel) ch?.channelTitle.orEmpty() else article.publicationProfileName.orEmpty()
        val headerSubtitle = article.institutionName.orEmpty()
        val headerImageUrl = if (hasChannel) ch?.channelLogo else article.publicationProfileLogo

        // A null or blank entity type becomes REFERENCE.
        val entityType = article.entityType?.takeIf { it.isNotBlank() } ?: ENTITY_REFERENCE
        val entitySubType = article.entitySubType.orEmpty()
        val entityCode = article.entityCode.orEmpty()
        // A missing article id becomes 0 in the payload.
        val entityId = article.id ?: 0
        val isLiked = article.isLiked == 1
        val isBookmarked = article.isBookmarked == 1
        val title = displayTitle(article)
        val description = displayDescription(article)

        val specialityLabels =
            article.specialityList.orEmpty()
                .mapNotNull { it?.specialityName?.takeIf { n -> n.isNotBlank() } ?: it?.specialityAlias?.takeIf { a -> a.isNotBlank() } }

        val likeCommentRepostCounts =
            likeCommentLine(
                likeCount = article.likeCount,
                commentCount = article.commentCount,
                repostCount = article.repostCount,
                isCommentSectionEnabled = article.commentFlag == 1,
                formatCountUseCase = formatCountUseCase,
            )
        val viewsCountLabel = viewsLine(article.totalViews, formatCountUseCase)
        val heroMedia = heroMediaFromArticle(article)

        val payload =
            GrandRoundKmpHeroPayload(
                legacyId = entityId,
                entityCode = entityCode,
                entityType = entityType,
                entitySubType = entitySubType,
                like = isLiked,
                bookmark = isBookmarked,
                title = title,
                sectionTitle = sectionTitle,
            )
        return GRHeroSlideBundle(
            product = article,
            presentation =
                GRHeroSlidePresentation(
                    profileTitle = headerTitle,
                    profileInfo = headerSubtitle,
                    profilePostedTime = getPublishedTime(publicationDate = article.publishDate.takeIf { it != 0L }),
                    profileBtnTitle = localizedFollowTitle(),
                    userImageUrl = headerImageUrl,
                    showVerifyBadge = false,
                    showFollowButton = hasChannel && (ch?.channelIsSubscribed == null || ch.channelIsSubscribed == 0),
                    isChannel = hasChannel,
                    contentTitle = title,
                    description = description,
                    tags = specialityLabels,
                    likeAndCommentText = likeCommentRepostCounts,
                    totalViewsText = viewsCountLabel,
                    payload = payload,
                    backgroundMedia = heroMedia,
                    isMultipleImages = article.mdl.orEmpty().size > 1,
                    dxTagKeysAndLabels = emptyList(),
                    dxSourceImageUrls = emptyList(),
                    dxSourcesLabel = "",
                    hideBtnLike = article.isActivityAllowed != 1,
                    hideBtnComment = article.commentFlag != 1,
                    hideBtnShare = false,
                    hideBtnDx = true,
                    hideBtnRepost = false,
                    hideBtnBookmark = false,
                    isBookmark = article.isBookmarked == 1,
                    isLike = article.isLiked == 1,
                    maxLine = if (heroMedia == null) 4 else 3,
                    readMoreText = localizedReadMoreTitle(),
                    isWithoutThought = article.isWot != true,
                    lockTitle = null,
                    lockInfo = null,
                    lockButtonText = null,
                ),
        )
    }

    /**
     * Placeholder for product types without a builder: only the section title and the enum name of
     * grType carry content, and every action button is hidden.
     */
    private fun bundleForUnknown(
        product: GRProductsDataModel,
        sectionTitle: String,
    ): GRHeroSlideBundle {
        // Uses a zero id and the FEED type, so actions from this slide cannot refer to a real
        // entity.
        val payload =
            GrandRoundKmpHeroPayload(
                legacyId = 0,
                entityCode = "",
                entityType = ENTITY_FEED,
                entitySubType = "",
                like = false,
                bookmark = false,
                title = "",
                sectionTitle = sectionTitle,
            )
        return GRHeroSlideBundle(
            product = product,
            presentation =
                GRHeroSlidePresentation(
                    profileTitle = "",
                    profileInfo = "",
                    profilePostedTime = "",
                    profileBtnTitle = "",
                    userImageUrl = null,
                    showVerifyBadge = false,
                    showFollowButton = false,
                    isChannel = false,
                    contentTitle = product.grType.name,
                    description = "",
                    tags = emptyList(),
                    likeAndCommentText = "",
                    totalViewsText = "",
                    payload = payload,
                    backgroundMedia = null,
                    isMultipleImages = false,
                    dxTagKeysAndLabels = emptyList(),
                    dxSourceImageUrls = emptyList(),
                    dxSourcesLabel = "",
                    hideBtnLike = true,
                    hideBtnComment = true,
                    hideBtnShare = true,
                    hideBtnDx = true,
                    hideBtnRepost = true,
                    hideBtnBookmark = true,
                    isBookmark = false,
                    isLike = false,
                    maxLine = 3,
                    readMoreText = localizedReadMoreTitle(),
                    isWithoutThought = true,
                    lockTitle = null,
                    lockInfo = null,
                    lockButtonText = null,
                ),
        )
    }

    /**
     * Title falls back from the item title to the header title, treating blank as missing and
     * ending with an empty string.
     */
    private fun displayTitle(dx: DxFeedDataModel): String =
        dx.title?.takeIf { it.isNotBlank() }
            ?: dx.headers?.headerTitle?.takeIf { it.isNotBlank() }
            ?: ""

    /**
     * Prefers plain content; HTML content is used only after stripping tags, and a result of only
     * whitespace gives an empty string.
     */
    private fun displayDescription(dx: DxFeedDataModel): String {
        dx.content?.takeIf { it.isNotBlank() }?.let { return it }
        val plain = plainTextFromHtml(dx.htmlContent)
        if (plain.isNotBlank()) return plain
        return ""
    }

    /**
     * Feeds add a third fallback, the link-preview meta title, after the title and header title.
     */
    private fun displayTitle(feed: GRFeedDataModel): String =
        feed.title?.takeIf { it.isNotBlank() }
            ?: feed.headers?.headerTitle?.takeIf { it.isNotBlank() }
            ?: feed.metaModel?.title?.takeIf { it.isNotBlank() }
            ?: ""

    /**
     * Same order as for DX items, with the meta description as a final fallback.
     */
    private fun displayDescription(feed: GRFeedDataModel): String {
        feed.content?.takeIf { it.isNotBlank() }?.let { return it }
        val plain = plainTextFromHtml(feed.htmlContent)
        if (plain.isNotBlank()) return plain
        return feed.metaModel?.description?.takeIf { it.isNotBlank() } ?: ""
    }

    private fun displayTitle(article: GRArticleDataModel): String =
        article.title?.takeIf { it.isNotBlank() }
            ?: article.headers?.headerTitle?.takeIf { it.isNotBlank() }
            ?: ""

    /**
     * The full description is preferred over the short one; blank values fall through.
     */
    private fun displayDescription(article: GRArticleDataModel): String =
        article.description?.takeIf { it.isNotBlank() }
            ?: article.shortDescription?.takeIf { it.isNotBlank() }
            ?: ""

    /**
     * Each tag is replaced by a space before whitespace runs are collapsed, so adjacent elements
     * do not merge; for example "<p>Hi</p><b>there</b>" becomes " Hi  there " and then "Hi there".
     */
    private fun plainTextFromHtml(html: String?): String {
        if (html.isNullOrBlank()) return ""
        val noTags = html.replace(Regex("<[^>]+>"), " ")
        return noTags.replace(Regex("\\s+"), " ").trim()
    }

    /**
     * Media from mdl wins; the banner is used as an image only when mdl yields nothing, and the
     * multiple flag still comes from the mdl size.
     */
    private fun heroMediaFromArticle(article: GRArticleDataModel): GRHeroMediaInput? {
        heroMediaFromMdl(article.mdl)?.let { return it }
        return article.banner?.takeIf { it.isNotBlank() }?.let {
            GRHeroMediaInput(
                mainImgUrl = it,
                mainImgType = GRHeroMediaType.IMAGE,
                isMultipleMedia = (article.mdl.orEmpty().size) > 1,
                mediaName = heroMediaName(GRHeroMediaType.IMAGE),
            )
        }
    }

    /**
     * The detailed media list wins; mdl is consulted only when the list gives no usable media.
     */
    private fun primaryHeroMedia(feed: GRFeedDataModel): GRHeroMediaInput? =
        heroMediaFromMediaList(feed.mediaList) ?: heroMediaFromMdl(feed.mdl)

    /**
     * Hero media from the first entry of [GRFeedDataModel.mediaList]: video and PDF use the preview
     * or thumbnail, images the first available URL.
     */
    private fun heroMediaFromMediaList(list: List<GRMediaDataModel>?): GRHeroMediaInput? {
        // Only the first entry is shown; the list size only sets the multiple-media flag, for
        // example three entries give isMultipleMedia true.
        if (list.isNullOrEmpty()) return null
        val first = list.firstOrNull() ?: return null
        val layers = list.size > 1
        // The type is worked out from fileType, mediaCode and fileUrl together rather than read
        // from one field; types other than video, document and image give no hero media.
        return when (GRMediaType.effectiveFeedMediaType(first.fileType, first.mediaCode, first.fileUrl)) {
            GRMediaType.VIDEO -> {
                // Videos show a still image: the preview URL, or the thumbnail code when the
                // preview is null.
                val u = first.previewUrl ?: first.thumbnailCode
                u?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.VIDEO,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.VIDEO),
                    )
                }
            }
            // Documents are shown as PDF media, which also gives them the localized PDF label as
            // their media name.
            GRMediaType.DOCUMENT -> {
                val u = first.previewUrl ?: first.thumbnailCode
                u?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.PDF,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.PDF),
                    )
                }
            }
            GRMediaType.IMAGE -> {
                // The optimized URL is tried first, then the file URL, the original URL and
                // finally the media code; a blank result gives no media.
                val u =
                    first.mediaOptimizeUrl
                        ?: first.fileUrl
                        ?: first.mediaOriginalUrl
                        ?: first.mediaCode
                u?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.IMAGE,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.IMAGE),
                    )
                }
            }
            else -> null
        }
    }

    /**
     * The mdl form carries a numeric type that is mapped through GRMediaType.fromId and has fewer
     * URL fields than the detailed list, so video and documents use only thumbnailCode and images
     * only code.
     */
    private fun heroMediaFromMdl(list: List<MediaObjectDataModel>?): GRHeroMediaInput? {
        if (list.isNullOrEmpty()) return null
        val first = list.firstOrNull() ?: return null
        val layers = list.size > 1
        return when (GRMediaType.fromId(first.type)) {
            GRMediaType.VIDEO -> {
                first.thumbnailCode?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.VIDEO,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.VIDEO),
                    )
                }
            }
            GRMediaType.DOCUMENT -> {
                first.thumbnailCode?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.PDF,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.PDF),
                    )
                }
            }
            GRMediaType.IMAGE -> {
                first.code?.takeIf { it.isNotBlank() }?.let {
                    GRHeroMediaInput(
                        mainImgUrl = it,
                        mainImgType = GRHeroMediaType.IMAGE,
                        isMultipleMedia = layers,
                        mediaName = heroMediaName(GRHeroMediaType.IMAGE),
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Returns false only when both type and publisherType equal COMMUNITY ignoring case; any other
     * mix, including nulls, counts as a channel.
     */
    private fun isChannelPublisher(pub: WebinarContentPublisherDataModel): Boolean {
        return !pub.type.equals("COMMUNITY", ignoreCase = true) ||
            !pub.publisherType.equals("COMMUNITY", ignoreCase = true)
    }

    /**
     * Channel locks read the plain message and title fields.
     */
    private fun channelLock(ch: GRChannelDataModel): Triple<String, String, String>? {
        val v = ch.contentVisibility ?: return null
        return lockTripleFromVisibilityFields(v.display, v.message, v.title)
    }

    /**
     * DX publisher locks read the verify message and verify title instead of the plain fields.
     */
    private fun dxPublisherLock(pub: WebinarContentPublisherDataModel): Triple<String, String, String>? {
        val v = pub.contentVisibility ?: return null
        return lockTripleFromVisibilityFields(v.display, v.verifyMessage, v.verifyTitle)
    }

    /**
     * Returns the prompt, title and message lines for the lock row under the hero header,
     * or null when the content is visible.
     */
    private fun lockTripleFromVisibilityFields(
        display: Int?,
        message: String?,
        lockTitle: String?,
    ): Triple<String, String, String>? {
        // Traces: display null or 1 gives null; display 2 with message M gives (restricted label,
        // M, ""); display 2 with a blank message gives (label, title, ""); any other value gives
        // (label, title, message).
        val d = display ?: return null
        if (d == 1) return null
        // The first element is always the localized ACCESS_RESTRICTED text, or its default.
        val viewContent =
            getLocale(WebinarLocalEnums.ACCESS_RESTRICTED) ?: WebinarLocalEnums.ACCESS_RESTRICTED.defaultValue
        val contentLockTitleV2 = lockTitle.orEmpty()
        val infoMessage = if (d == 2) "" else message.orEmpty()
        return Triple(viewContent, if (d == 2 && !message.isNullOrBlank()) message else contentLockTitleV2, infoMessage)
    }

    /**
     * Builds the engagement line from the positive counts only, joined with a bullet; for example
     * likes 5, comments 0 and reposts 2 give the formatted like text, " • ", and the formatted
     * repost text. When every count is zero or null, a call-to-action from the formatter is
     * returned instead, and it depends on whether comments are enabled.
     */
    private fun likeCommentLine(
        likeCount: Int?,
        commentCount: Int?,
        repostCount: Int?,
        isCommentSectionEnabled: Boolean,
        formatCountUseCase: FormatCountUseCase,
    ): String {
        val like = likeCount ?: 0
        val comment = commentCount ?: 0
        val repost = repostCount ?: 0
        val parts = buildList {
            if (like > 0) add(formatCountUseCase.formatLikeCount(like))
            if (comment > 0) add(formatCountUseCase.formatCommentCount(comment))
            if (repost > 0) add(formatCountUseCase.formatRepostCount(repost))
        }
        return if (parts.isEmpty()) {
            formatCountUseCase.formatHeroEngagementEmptyCallToAction(isCommentSectionEnabled)
        } else {
            parts.joinToString(" • ")
        }
    }

    /**
     * Counts the media list when it has entries and falls back to the mdl size, giving 0 when both
     * are missing.
     */
    private fun nonEmptyMediaCount(feed: GRFeedDataModel): Int =
        when {
            !feed.mediaList.isNullOrEmpty() -> feed.mediaList!!.size
            else -> feed.mdl?.size ?: 0
        }

    /**
     * Only PDFs get a media name, the localized PDF label; images and videos get an empty name.
     */
    private fun heroMediaName(type: GRHeroMediaType): String = when (type) {
        GRHeroMediaType.IMAGE, GRHeroMediaType.VIDEO -> ""
        GRHeroMediaType.PDF -> getLocale(GRHomeFeedLocalEnums.PDF_LABEL) ?: GRHomeFeedLocalEnums.PDF_LABEL.defaultValue
    }

    /**
     * Follow label, falling back to the key's default text when no localized value is available.
     */
    private fun localizedFollowTitle(): String =
        getLocale(GRHomeFeedLocalEnums.CHANNEL_FOLLOW) ?: GRHomeFeedLocalEnums.CHANNEL_FOLLOW.defaultValue

    private fun localizedReadMoreTitle(): String =
        getLocale(WebinarLocalEnums.READ_MORE) ?: WebinarLocalEnums.READ_MORE.defaultValue

    /**
     * Tokens are trimmed and empty ones dropped before lookup. Each token is matched, in
     * master-list order, against the code or legacy code ignoring case and against the id or
     * legacy id as text; the first match's name replaces it. Unmatched tokens stay as raw text,
     * and an empty master list returns the trimmed tokens unchanged.
     */
    private fun resolveSpecialityLabelsForDx(
        rawSpecialities: List<String>?,
        getSpecialityListUseCase: GetSpecialityListUseCase,
    ): List<String> {
        val sourceIds =
            rawSpecialities
                .orEmpty()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        if (sourceIds.isEmpty()) return emptyList()
        val masterData = getCachedSpecialityData(getSpecialityListUseCase)
        // Raw tokens are better than no tags when the master list could not be loaded.
        if (masterData.isEmpty()) return sourceIds
        return sourceIds.map { token ->
            masterData.firstOrNull { speciality ->
                speciality.code.equals(token, ignoreCase = true) ||
                    speciality.id.toString() == token ||
                    speciality.legacyCode.equals(token, ignoreCase = true) ||
                    speciality.legacyId.toString() == token
            }?.name ?: token
        }
    }

    /**
     * The elvis return inside the argument makes the method return an empty string before
     * formatting when no localization manager is set.
     */
    fun getPublishedTime(publicationDate: Long?): String {
        return publicationDate.getTimeGeneric(
            localizationManager = LocalizationHelper.localizationManager ?: return "",
        )
    }

    /**
     * Returns null when no localization manager is set; callers then use the key's default value
     * or an empty string.
     */
    fun getLocale(key: LocaleKey): String? {
        return LocalizationHelper.localizationManager?.getLocaleString(key = key)
    }

    private fun getCachedSpecialityData(
        getSpecialityListUseCase: GetSpecialityListUseCase,
    ): List<SpecialityDataModel> {
        // A non-empty cache short-circuits, so the use case runs at most once after a successful
        // load.
        if (cachedSpecialityData.isNotEmpty()) return cachedSpecialityData
        // Blocks the calling thread until the use case's flow emits its first list; if the flow
        // completes without emitting, first throws.
        val loaded = runBlocking { getSpecialityListUseCase.execute(Unit).first() }
        // An empty load is returned but not stored, so the next call loads again.
        if (loaded.isNotEmpty()) cachedSpecialityData = loaded
        return loaded
    }

    private fun viewsLine(views: Int?, formatCountUseCase: FormatCountUseCase): String {
        val count = views ?: 0
        // Zero, negative or missing views give an empty string, so no views text is shown.
        return if (count > 0) formatCountUseCase.formatViewCount(count, false) else ""
    }

    private fun dxSourcesFromLinks(dx: DxFeedDataModel): Pair<List<String>, String> {
        // Null links are dropped first, so they count toward neither the icons nor the total.
        val links = dx.sourceLinks.orEmpty().filterNotNull()
        // Each link gives its icon, or its URL when the icon is blank; at most the first three
        // usable values are kept.
        val icons =
            links.mapNotNull { link ->
                link.sourceIcon?.takeIf { it.isNotBlank() }
                    ?: link.url?.takeIf { it.isNotBlank() }
            }.take(3)
        val thumbs =
            when {
                icons.isNotEmpty() -> icons
                // When links exist but none has an icon or URL, blank placeholders keep up to
                // three thumbnail slots; for example five such links give three empty strings.
                links.isNotEmpty() -> List(minOf(links.size, 3)) { "" }
                else -> emptyList()
            }
        val countFromFirst = links.firstOrNull()?.count
        val totalLinks = links.size
        // A non-blank count string on the first link is used as given after trimming; otherwise
        // the label is built from the number of non-null links.
        val countLabel =
            countFromFirst?.takeIf { it.isNotBlank() }?.trim()
                ?: dxSourcesCountLabel(totalLinks)
        return thumbs to countLabel
    }

    /**
     * For example 0 gives an empty string, 1 gives "1 " plus the singular source label, and 4
     * gives "4 " plus the plural label, each falling back to its default text.
     */
    private fun dxSourcesCountLabel(count: Int): String =
        when {
            count == 0 -> ""
            count == 1 -> "1 " + (getLocale(DxLocaleEnums.DX_CARD_SOURCE) ?: DxLocaleEnums.DX_CARD_SOURCE.defaultValue)
            else -> "$count " + (getLocale(DxLocaleEnums.DX_CARD_SOURCES) ?: DxLocaleEnums.DX_CARD_SOURCES.defaultValue)
        }

    private fun feedHeroPostedTime(feed: GRFeedDataModel): String {
        // With a channel, time shows only when isToShowTime is set and pa is neither null nor 0.
        // The let always returns a non-null Boolean, so the elvis fallback applies only to
        // channel-less feeds, which need isToShowTime alone.
        val showTimeAllowed =
            feed.channel?.let { feed.isToShowTime.toBoolean() && (feed.pa != null && feed.pa != 0L) }
                    ?: feed.isToShowTime.toBoolean()
        // The same pa value is the timestamp given to the formatter.
        val timeStamp = feed.pa
        return if (showTimeAllowed) getPublishedTime(timeStamp) else ""
    }
}
