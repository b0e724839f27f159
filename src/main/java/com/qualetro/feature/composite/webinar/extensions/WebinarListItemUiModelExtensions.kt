package com.qualetro.feature.composite.webinar.extensions

import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

/**
 * Builds the share model from a list row. A prebuilt domain model is returned as is, so none of
 * the defaults below apply to it.
 */
fun WebinarListItemUiModel.toWebinarContentItemDataModel(): WebinarContentItemDataModel {
    // If the domain model already exists, use it directly
    domainModelForShare?.let { return it }

    // Both code and entityCode use entityCode first and fall back to code. The release date title
    // is parsed as a Long, so non-numeric text leaves both release fields null. Missing counts
    // become 0 and liveViews becomes an empty string. Live stream time, watch time, attachments,
    // consent, poll list, metadata and paywall are always cleared.
    return WebinarContentItemDataModel(
        code = entityCode ?: code,
        entityCode = entityCode ?: code,
        title = title?.title,
        type = type,
        productType = productType,
        status = status?.name,
        timezone = timezone,
        reward = reward,
        releasedOn = releaseDate?.title?.toLongOrNull(),
        releasedOnOriginal = releaseDate?.title?.toLongOrNull(),
        accessPeriod = ap,
        encryptedStreamDetail = esd,
        emotionPollList = null,
        bannerCode = bannerCode,
        consent = null,
        actions = WebinarActionsDataModel(
            bookmarked = isBookmarked,
            liked = isLiked,
            notified = isNotified,
            thoughtPresent = isWithoutThought ?: false
        ),
        counts = WebinarCountsDataModel(
            comments = commentCountValue ?: 0,
            liked = likeCountValue ?: 0,
            liveStreamTime = 0,
            views = viewsCountValue ?: 0,
            liveViews = livCountValue ?: "",
            shared = repostCount ?: 0
        ),
        properties = WebinarPropertiesDataModel(
            comment = canComment,
            isShowStreamTime = isShowTime,
            like = canLike,
            liveComment = canLiveComment,
            repost = canRepost,
            share = canShare,
            showAttachments = false,
            watchTime = 0
        ),
        publisher = WebinarContentPublisherDataModel(
            banner = publisherBannerCode ?: "",
            code = entityCode ?: code ?: "",
            description = publisherSubtitle?.title ?: "",
            isFollowed = publisherIsFollowed,
            followers = publisherFollowersCountValue ?: 0,
            type = publisherType ?: "",
            publisherType = publisherType ?: "",
            sponsor = publisherTitle?.title ?: "",
            isSponsored = false,
            sponsorSubHeading = channelTitle?.title ?: publisherTitle?.title ?: "",
            termsAndCondition = "",
            icon = publisherImage ?: channelLogo ?: "",
            sponsorFooterText = sponsorFooterText?.title ?: "",
            sponsorImage = sponsorImage ?: "",
            sponsorName = sponsorName?.title ?: "",
            publisherName = publisherName?.title ?: channelTitle?.title ?: "",
            publisherId = channelId ?: publisherId,
            contentVisibility = if (contentVisibilityDisplay != 0) {
                // A display value of 0 means no visibility block. Any other value, negative
                // included, builds one.
                WebinarContentVisibilityDataModel(
                    display = contentVisibilityDisplay,
                    title = contentVisibilityMessage?.title,
                    description = contentVisibilityTitle?.title
                )
            } else null
        ),
        extendedMetadata = null,
        specialty = speciality,
        uid = legacyId,
        paywall = null
    )
}
