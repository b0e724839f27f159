/*
 * Converts webinar list rows back into the content item model and turns speciality code lists into
 * filter chips. The row conversion returns the row's stored domain model when it has one.
 * Otherwise it rebuilds actions, counts, properties and publisher from the row's flat fields,
 * filling missing text with empty strings and missing numbers with zero. Speciality chips look up
 * each code in a supplied speciality list, and a helper joins each speciality's base URL and logo.
 */
package com.qualetro.feature.composite.webinar.extensions

import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.obfuscated.MiscHelpers

/**
 * Rebuilds a content item from a list row. Permission flags come from the row, but notifications
 * are always disallowed, and the top post index and notification count are 0. Publisher fields
 * prefer channel values: the title uses the channel title before the publisher title, and
 * publisherId uses channelId before publisherId. The image uses the publisher image before the
 * channel logo. The publisher code is the row's entityCode or code rather than a publisher's own
 * code, and isSponsored is always false.
 */
fun WebinarListItemUiModel.toWebinarContentItemDataModel(): WebinarContentItemDataModel {
    // If the domain model already exists, use it directly
    domainModelForShare?.let { return it }

    // Both code and entityCode use entityCode first and fall back to code. The release date title
    // is parsed as a Long, so non-numeric text leaves both date fields null. Missing counts
    // become 0 and livCount becomes an empty string. Consent and metadata are always cleared.
    return WebinarContentItemDataModel(
        code = entityCode ?: code,
        entityCode = entityCode ?: code,
        title = title?.title,
        type = type,
        productType = productType,
        status = status?.name,
        timezone = timezone,
        reward = reward,
        releaseDate = releaseDate?.title?.toLongOrNull(),
        postedDate = releaseDate?.title?.toLongOrNull(),
        ap = ap,
        esd = esd,
        banner = bannerCode,
        consent = null,
        actions = WebinarActionsDataModel(
            isBookmarked = isBookmarked,
            isLiked = isLiked,
            isNotified = isNotified,
            isWithoutThought = isWithoutThought ?: false
        ),
        counts = WebinarCountsDataModel(
            comments = commentCountValue ?: 0,
            likes = likeCountValue ?: 0,
            notifications = 0,
            views = viewsCountValue ?: 0,
            livCount = livCountValue ?: "",
            repostCount = repostCount ?: 0
        ),
        properties = WebinarPropertiesDataModel(
            allowComments = canComment,
            isShowTime = isShowTime,
            allowLikes = canLike,
            liveCommentEnabled = canLiveComment,
            allowRepost = canRepost,
            allowShare = canShare,
            allowNotifications = false,
            topPostDisplayIndex = 0
        ),
        publisher = WebinarContentPublisherDataModel(
            banner = publisherBannerCode ?: "",
            code = entityCode ?: code ?: "",
            description = publisherSubtitle?.title ?: "",
            isFollowed = publisherIsFollowed,
            followers = publisherFollowersCountValue ?: 0,
            type = publisherType ?: "",
            publisherType = publisherType ?: "",
            sponsorTitle = publisherTitle?.title ?: "",
            isSponsored = false,
            title = channelTitle?.title ?: publisherTitle?.title ?: "",
            termsAndConditions = "",
            image = publisherImage ?: channelLogo ?: "",
            sponsorFooterText = sponsorFooterText?.title ?: "",
            sponsorImage = sponsorImage ?: "",
            sponsorName = sponsorName?.title ?: "",
            publisherName = publisherName?.title ?: channelTitle?.title ?: "",
            publisherId = channelId ?: publisherId,
            contentVisibility = if (contentVisibilityDisplay != 0) {
                // Any display value other than 0 keeps a visibility object with the row's verify
                // message and title. For example, display 2 keeps both, while display 0 gives null
                // even when a message is set.
                WebinarContentVisibilityDataModel(
                    display = contentVisibilityDisplay,
                    verifyMessage = contentVisibilityMessage?.title,
                    verifyTitle = contentVisibilityTitle?.title
                )
            } else null
        ),
        metadata = null,
        specialties = speciality,
        legacyId = legacyId
    )
}

/**
 * A webinar's speciality chips: each code found in [specialities], in the codes' order. A code
 * that is not found is dropped.
 */
fun List<String>?.toSpecialityItems(specialities: List<SpecialityDataModel>): List<FilterItemUiModel> =
    orEmpty().mapNotNull { code ->
        specialities.find { it.code == code }?.let { speciality ->
            FilterItemUiModel(
                id = code,
                code = code,
                title = speciality.name.toTextUiModel(),
                image = MiscHelpers.concatStrings(speciality.specialityBaseurl.orEmpty(), speciality.logoUrl),
                isForWebinar = true,
            )
        }
    }
