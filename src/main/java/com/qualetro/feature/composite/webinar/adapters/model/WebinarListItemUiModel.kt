/*
 * Holds the display state for one webinar card in a delegate-adapter list and builds it from the
 * domain webinar model. fromDomainModel maps the domain item field by field, fills in fallbacks
 * for missing values, formats the release time and looks up localized labels, and
 * toPublisherUiModel builds the nested publisher model. The adapter matches items through id() and
 * compares them through content(). When only one group of fields differs, payload() names that
 * group so just that part of the card can be refreshed. toEntityInfo and singleCardCommentInput
 * turn the item and its last comment into input for a single comment card. isLiked, likeCount and
 * likeCountValue are var, so they can be changed on an existing instance without copying it.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.feature.composite.grandround.extensions.analyticsDreMetaOrNull
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Webinar list item UI model for DelegateAdapter rendering.
 */
data class  WebinarListItemUiModel(
    val legacyId: Int,
    val code: String,
    val entityCode: String? = null, // Entity code from the API, used for EntityInfo
    val productType: Int? = null,
    val title: TextUiModel? = null,
    val description: TextUiModel? = null,
    val bannerCode: String? = null,
    val status: WebinarStatus? = WebinarStatus.UPCOMING,
    val type: String? = null,
    val releaseDate: TextUiModel? = null,
    val timezone: String? = null,
    val reward: WebinarReward? = null,
    val publisherTitle: TextUiModel? = null,
    val publisherBannerCode: String? = null,
    val publisherSubtitle: TextUiModel? = null,
    val publisherFollowersCount: TextUiModel? = null,
    val publisherFollowersCountValue: Int? = null,
    val publisherIsFollowed: Boolean = false,
    val publisherImage: String? = null,
    val sponsorFooterText: TextUiModel? = null,
    val sponsorImage: String? = null,
    val sponsorName: TextUiModel? = null,
    val publisherName: TextUiModel? = null,
    val publisherId: Int = 0,
    val publisherUiModel: PublisherUiModel? = null,
    // Channel fields, filled from the publisher object
    val channelId: Int? = null,
    val channelTitle: TextUiModel? = null,
    val channelLogo: String? = null,
    val publisherType: String? = null,
    val contentVisibilityMessage: TextUiModel? = null,
    val contentVisibilityTitle: TextUiModel? = null,
    val contentVisibilityDisplay: Int = 0,
    val isBookmarked: Boolean = false,
    var isLiked: Boolean = false,
    val isNotified: Boolean = false,
    val commentCount: TextUiModel? = null,
    var likeCount: TextUiModel? = null,
    val viewsCount: TextUiModel? = null,
    val livCount: TextUiModel? = null,
    val notifyCount: TextUiModel? = null,
    val commentCountValue: Int? = null,
    var likeCountValue: Int? = null,
    val viewsCountValue: Int? = null,
    val livCountValue: String? = null,
    val canComment: Boolean = true,
    val canLike: Boolean = true,
    val canShare: Boolean = true,
    val canLiveComment: Boolean = false,
    val canRepost: Boolean = false,
    val isShowTime: Boolean = false,
    val hidePublisher: Boolean = false,
    val repostCount: Int ?= 0,
    val isWithoutThought: Boolean ?= false,
    val notifyMeLabel1: TextUiModel? = null,
    val notifyMeLabel2: TextUiModel? = null,
    val notifyMeButtonText: TextUiModel? = null,
    val consentCode: String? = null,
    val consentType: String? = null,
    val header: TextUiModel? = null,
    val speciality: List<String>? = null,
    val specialityDataModel: List<SpecialityDataModel> = ArrayList(),

    // Section info
    val sectionKey: String? = null,
    val contentType: String? = null,

    // Pagination state
    val currentOffset: Int = 1,
    val hasMoreData: Boolean = true,
    val isLoadingMore: Boolean = false,
    val screeNameforListing: String? = null,
    val analyticsUIInfo: AnalyticsUIInfo? = null,
    val isFromGR: Boolean? = false,
    val postedDate: String? = "",
    val esd: Int? = null,
    val ap: Boolean? = null,
    val metadataType: String? = null,
    val metadataRefKey: String? = null,
    val analyticsDreMeta: AnalyticsDreMeta? = null,
    // Comments shown with the item
    val comments: List<WebinarCommentUiModel> = emptyList(),
    val domainModelForShare: WebinarContentItemDataModel? = null,
    val textHighlight: String? = null
) : DelegateAdapterItem,
    GRProductBaseUiModel,
    GRRepostBaseUiModel {

    // Identity is the code alone, so two models with the same code count as the same item even
    // when every other field differs. A code generated from the current time in fromDomainModel is
    // different on each mapping, so such an item never matches its earlier version.
    override fun id(): Any = code
    // Returning the whole data class means content equality uses the generated equals over every
    // constructor property, including comments and domainModelForShare, so any field change marks
    // the item as changed.
    override fun content(): Any = this

    // Each payload object names one group of fields that payload() compares, so a binder can
    // redraw only the likes, comments, reposts, notify block or follow button.
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object LikeStateChanged : ChangePayload()
        object CommentStateChanged : ChangePayload()
        object RepostStateChanged : ChangePayload()
        object NotifyStateChanged : ChangePayload()
        object PublisherFollowStateChanged : ChangePayload()
    }

    // Computes five flags, each true when its group of fields differs between this model and
    // other. A partial payload is returned only when exactly one flag is true. Example: if other
    // differs only in likeCountValue (10 versus 11), only isLikeStateChanged is true and
    // LikeStateChanged is returned. If isLiked and comments both differ, two flags are true and
    // None is returned. If nothing in these groups differs, None is returned as well.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Any other item type cannot be compared field by field, so no partial payload is offered.
        if (other !is WebinarListItemUiModel) return DelegateAdapterItem.Payloadable.None
        val isLikeStateChanged = isLiked != other.isLiked || likeCountValue != other.likeCountValue
        val isCommentStateChanged = comments != other.comments || commentCountValue != other.commentCountValue
        // repostCount and isWithoutThought are nullable and compared with plain !=, so null versus
        // 0 or null versus false counts as a change.
        val isRepostStateChanged = repostCount != other.repostCount || isWithoutThought != other.isWithoutThought
        // The notify group also covers canComment and the consent fields. notifyCount is compared
        // only by its title, while notifyMeButtonText is compared as a whole object.
        val isNotifyStateChanged = isNotified != other.isNotified || notifyCount?.title != other.notifyCount?.title || notifyMeButtonText != other.notifyMeButtonText || canComment != other.canComment || consentCode != other.consentCode || consentType != other.consentType
        // Check both the flat field and the publisher model for follow state changes
        val isPublisherFollowChanged = publisherIsFollowed != other.publisherIsFollowed || publisherUiModel?.isFollowed != other.publisherUiModel?.isFollowed
        // The list holds the same five flags that the when below checks, and exists only so they
        // can be counted.
        val changes = listOf(isLikeStateChanged, isCommentStateChanged, isRepostStateChanged, isNotifyStateChanged, isPublisherFollowChanged)
        // A change that spans several groups is not reduced to a single partial payload; it falls
        // back to None.
        if(changes.count { it } > 1) return DelegateAdapterItem.Payloadable.None
        // By this point at most one flag is true, so the order of the branches does not change the
        // result.
        return when {
            isLikeStateChanged -> ChangePayload.LikeStateChanged
            isCommentStateChanged -> ChangePayload.CommentStateChanged
            isRepostStateChanged -> ChangePayload.RepostStateChanged
            isNotifyStateChanged -> ChangePayload.NotifyStateChanged
            isPublisherFollowChanged -> ChangePayload.PublisherFollowStateChanged
            else -> DelegateAdapterItem.Payloadable.None
        }
    }

    /**
     * Converts this model to EntityInfo.
     */
    fun toEntityInfo(): EntityInfo {
        // productId comes from legacyId and the type fields are fixed webinar values. entityId
        // prefers entityCode and otherwise uses code. fromDomainModel already sets entityCode to
        // the domain entityCode or code, so the fallback is reached only when both were null, and
        // then code holds the generated timestamp value.
        return EntityInfo(
            productId = legacyId,
            rawProductType = GRProductType.WEBINAR.id,
            rawEntityType = "WEBINAR",
            entityId = entityCode ?: code
        )
    }

    // The getter runs again on every access and returns at most one card, built from the last
    // element of comments. It takes the parent entity info and the analytics meta from this item.
    val singleCardCommentInput: List<SingleCommentCardUiModel>
        get() {
            // lastOrNull gives null for an empty comments list, and the elvis then yields an empty
            // list, so no card is produced.
            val nestedComments : List<SingleCommentCardUiModel> = comments.lastOrNull()?.let { latestComment ->
                listOf(SingleCommentCardUiModel(
                    parentEntityInfo = toEntityInfo(),
                    commentModel = latestComment,
                    analyticsDreMeta = analyticsDreMeta
                ))
            }?: listOf()
            // The result is either empty or holds a single element, never more.
            return nestedComments
        }

    // Holds the mapping helpers that turn domain models into this UI model and its publisher
    // model.
    companion object {
        /**
         * Takes epoch seconds as a string. Null input gives the fixed text "Live Date Time".
         * Non-numeric input is returned unchanged. A numeric value is converted to milliseconds
         * and formatted.
         */
        private fun formatEpochToDateTime(epochString: String?): String {
            // Formats epoch seconds as "dd MMM yyyy, h:mm a"
            return epochString?.let {
                // The try covers the conversion and formatting, so any exception there still
                // leaves a displayable string.
                try {
                    // toLongOrNull rejects non-numeric text such as "abc", and return@let hands
                    // back the input itself. Otherwise seconds are multiplied by 1000, so
                    // 1700000000 becomes 1700000000000 ms. The multiplication is not
                    // range-checked, so values above Long.MAX_VALUE / 1000 wrap around.
                    val millis = it.toLongOrNull()?.let { seconds -> seconds * 1000 } ?: return@let it
                    val date = Date(millis)
                    // A new formatter is created on every call because SimpleDateFormat keeps
                    // mutable state. Locale.ENGLISH fixes the month abbreviations whatever the
                    // device language is, and with no time zone set the JVM default zone is used.
                    val sdf = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                    sdf.format(date)
                } catch (e: Exception) {
                    // On any failure the raw input string is shown instead of a formatted date.
                    it
                }
            } ?: "Live Date Time"
        }

        /**
         * Creates a WebinarListItemUiModel from domain WebinarContentItemDataModel
         */
        fun fromDomainModel(
            contentItem: WebinarContentItemDataModel,
            sectionData: SectionDataModel? = null,
            positionInSection: Int = 0,
            specialityData: List<SpecialityDataModel> = emptyList(),
            analyticsUIInfo: AnalyticsUIInfo? = null,
            isFromGR: Boolean? = false
        ): WebinarListItemUiModel {
            // A status string outside the five known values, or a null status, maps to PAST. The
            // defaults for missing properties differ by field: canComment, canLiveComment and
            // canRepost become false, while canLike and canShare become true.
            // contentVisibilityDisplay becomes 1 here, although the constructor default is 0. The
            // section header is set only for positionInSection 0, so only the first item of a
            // section shows it. After notification, the button text switches to the ASK_QUESTION
            // key. Pagination fields always start at offset 1 with more data to load.
            return WebinarListItemUiModel(
                legacyId = contentItem.legacyId,
                code = contentItem.code ?: "webinar_${System.currentTimeMillis()}",
                entityCode = contentItem.entityCode ?: contentItem.code, // Map entityCode from API
                productType = contentItem.productType,
                title = contentItem.title?.toTextUiModel(),
                description = null, // Not provided by the domain model
                bannerCode = contentItem.banner,
                status = when (contentItem.status) {
                    "CANCELLED" -> WebinarStatus.CANCELLED
                    "RECORDED" -> WebinarStatus.RECORDED
                    "LIVE" -> WebinarStatus.LIVE
                    "PAST" -> WebinarStatus.PAST
                    "UPCOMING" -> WebinarStatus.UPCOMING
                    else -> WebinarStatus.PAST
                },
                type = contentItem.type,
                releaseDate = contentItem.releaseDate?.toString()?.toTextUiModel(),
                postedDate = contentItem.postedDate?.toString(),
                esd = contentItem.esd,
                ap = contentItem.ap,
                metadataType = contentItem.metadata?.type,
                metadataRefKey = contentItem.metadata?.refKey,
                analyticsDreMeta = contentItem.analyticsDreMetaOrNull(),
                timezone = contentItem.timezone,
                reward = contentItem.reward,

                // Map publisher with all properties from it
                publisherTitle = contentItem.publisher?.sponsorTitle?.toTextUiModel(),
                publisherBannerCode = contentItem.publisher?.banner,
                publisherSubtitle = contentItem.publisher?.title?.toTextUiModel(),
                publisherFollowersCount = contentItem.publisher?.followers?.let { followers -> "$followers ${LocalizationHelper.getLocaleKey(
                    WebinarLocalEnums.FOLLOWERS
                )}".toTextUiModel() },
                publisherFollowersCountValue = contentItem.publisher?.followers,
                publisherIsFollowed = contentItem.publisher?.isFollowed ?: false,
                publisherUiModel = contentItem.publisher?.toPublisherUiModel(),
                publisherImage = contentItem.publisher?.image,
                sponsorFooterText = contentItem.publisher?.sponsorFooterText?.toTextUiModel(),
                sponsorImage = contentItem.publisher?.sponsorImage,
                sponsorName = contentItem.publisher?.sponsorName?.toTextUiModel(),
                // Map publisher field
                publisherName = contentItem.publisher?.publisherName?.toTextUiModel(),
                publisherId = contentItem.publisher?.publisherId ?: 0,
                
                // Map contentVisibility from publisher
                contentVisibilityMessage = contentItem.publisher?.contentVisibility?.verifyMessage?.toTextUiModel(),
                contentVisibilityTitle = contentItem.publisher?.contentVisibility?.verifyTitle?.toTextUiModel(),
                contentVisibilityDisplay = contentItem.publisher?.contentVisibility?.display ?: 1,

                // Channel fields come from the publisher object
                channelId = contentItem.publisher?.publisherId,
                channelTitle = contentItem.publisher?.title?.toTextUiModel(),
                channelLogo = contentItem.publisher?.image,
                publisherType = contentItem.publisher?.type,

                // Use isBookmarked from API response
                isBookmarked = contentItem.actions?.isBookmarked ?: false,

                // Map actions from API
                isLiked = contentItem.actions?.isLiked ?: false,
                isNotified = contentItem.actions?.isNotified ?: false,

                // Map counts from API
                commentCount = contentItem.counts?.comments?.toString()?.toTextUiModel(),
                likeCount = contentItem.counts?.likes?.toString()?.toTextUiModel(),
                viewsCount = contentItem.counts?.views?.toString()?.toTextUiModel(),
                livCount = contentItem.counts?.livCount?.toTextUiModel(),
                notifyCount = TextUiModel("${contentItem.counts?.notifications}"),
                commentCountValue = contentItem.counts?.comments,
                likeCountValue = contentItem.counts?.likes,
                viewsCountValue = contentItem.counts?.views,
                livCountValue = contentItem.counts?.livCount,

                // Map properties from API
                canComment = contentItem.properties?.allowComments ?: false,
                canLike = contentItem.properties?.allowLikes ?: true,
                canShare = contentItem.properties?.allowShare ?: true,
                canLiveComment = contentItem.properties?.liveCommentEnabled ?: false,
                canRepost = contentItem.properties?.allowRepost ?: false,
                isShowTime = contentItem.properties?.isShowTime ?: false,
                hidePublisher = contentItem.properties?.hidePublisher ?: false,
                repostCount = contentItem.counts?.repostCount,
                isWithoutThought = contentItem.actions?.isWithoutThought ?: false,

                // Generate UI-specific fields
                notifyMeLabel1 = LocalizationHelper.getLocaleKey(
                    WebinarLocalEnums.GOES_LIVE_ON
                ).toTextUiModel(),
                notifyMeLabel2 = formatEpochToDateTime(contentItem.releaseDate?.toString()).toTextUiModel(),
                notifyMeButtonText = LocalizationHelper.getLocaleKey(
                    if (contentItem.actions?.isNotified == true) WebinarLocalEnums.ASK_QUESTION
                    else WebinarLocalEnums.NOTIFY_ME
                ).toTextUiModel(),
                consentCode = contentItem.consent?.code,
                consentType = contentItem.consent?.type,

                // Section info for hierarchical structure
                header = if (positionInSection == 0) sectionData?.label?.toTextUiModel() else null,
                speciality = contentItem.specialties,
                specialityDataModel = specialityData,
                sectionKey = sectionData?.key,
                contentType = sectionData?.contentType,
                currentOffset = 1,
                hasMoreData = true,
                isLoadingMore = false,
                analyticsUIInfo = analyticsUIInfo,
                isFromGR = isFromGR,
                comments = contentItem.comments?.map { CommentUiMapper.mapToWebinarCommentUiModel(it) } ?: emptyList(),
                domainModelForShare = contentItem
            )
        }

        /**
         * Defined as an extension inside the companion, so callers need the companion in scope.
         * The followers text is the count, a space and the localized FOLLOWERS key; for example,
         * 25 followers gives "25 " followed by the key.
         */
        fun WebinarContentPublisherDataModel.toPublisherUiModel(): PublisherUiModel {
            // The arguments are positional, so their order must follow PublisherUiModel's
            // constructor. Swapping two arguments of the same type would compile but put the
            // values in the wrong fields.
            return PublisherUiModel(
                this.code,
                this.isFollowed,
                "${this.followers} ${LocalizationHelper.getLocaleKey(WebinarLocalEnums.FOLLOWERS)}".toTextUiModel(),
                this.followers,
                this.type,
                this.publisherType,
                this.sponsorTitle.toTextUiModel(),
                this.title.toTextUiModel(),
                this.sponsorImage,
                this.image,
                this.sponsorFooterText.toTextUiModel(),
                this.sponsorImage,
                this.sponsorName.toTextUiModel(),
                this.publisherName.toTextUiModel(),
                this.publisherId
            )
        }
    }
}
