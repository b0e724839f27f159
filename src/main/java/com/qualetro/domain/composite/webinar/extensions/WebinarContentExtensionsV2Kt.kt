/*
 * Converts a network webinar content item into the V2 domain model, mapping the nested publisher,
 * actions, counts and properties objects as well. A nested object that is null stays null in the
 * result. When a nested object is present, its null leaf fields become empty strings, zero or
 * false. Publisher follower text is turned into an Int by parseFollowersCountFromApi from the
 * publisher extensions.
 */
package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentCountsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModelV2

fun WebinarContentItem.toWebinarContentDataModelV2(): WebinarContentDataModelV2 {
    // The first six arguments are positional, so their order must follow the constructor's
    // parameter order; the third is always an empty string.
    return WebinarContentDataModelV2(
        code,
        ttl,
        "",
        ban,
        sts,
        relOn,
        timezone = tz,
        publisher = pub?.let {
            // Several targets read the same source field: title and sponsorName both take sn,
            // description and publisherName take n, type and publisherType take typ, banner and
            // image take img, and support and sponsorFooterText take sft. isSponsored is fixed at
            // false, and contentVisibility is always built, with 0 and empty strings when the
            // source has no visibility object.
            WebinarPublisherDataModelV2(
                code = it.code ?: "",
                title = it.sn ?: "",
                description = it.n ?: "",
                type = it.typ ?: "",
                publisherType = it.typ ?: "",
                isFollowed = it.fld ?: false,
                followers = it.flw.parseFollowersCountFromApi(),
                isSponsored = false,
                support = it.sft ?: "",
                termsAndConditions = it.tnc ?: "",
                banner = it.img ?: "",
                image = it.img ?: "",
                sponsorFooterText = it.sft ?: "",
                sponsorImage = it.simg ?: "",
                sponsorName = it.sn ?: "",
                publisherName = it.n ?: "",
                publisherId = it.uid ?: 0,
                contentVisibility = WebinarContentVisibilityDataModelV2(
                    display = it.contentVisibility?.display ?: 0,
                    verifyMessage = it.contentVisibility?.verifyMessage ?: "",
                    verifyTitle = it.contentVisibility?.verifyTitle ?: ""
                )
            )
        },
        actions = action?.let {
            WebinarActionsDataModelV2(
                isBookmarked = it.bookmark ?: false,
                isLiked = it.like ?: false,
                isNotified = it.notify ?: false
            )
        },
        content = cnt?.let {
            // livCount carries the watchTime string rather than a number; each missing count
            // defaults to 0.
            WebinarContentCountsDataModelV2(
                comments = it.comments ?: 0,
                likes = it.likes ?: 0,
                notifications = it.notifications ?: 0,
                views = it.views ?: 0,
                livCount = it.watchTime ?: ""
            )
        },
        reward = rwrd,
        properties = prp?.let {
            // allowLiveChat reads liveCommentEnabled and allowReplies reads allowRepost; the
            // trailing positional 0 fills the constructor's last parameter.
            WebinarPropertiesDataModelV2(
                allowComments = it.allowComments ?: false,
                allowLikes = it.allowLikes ?: false,
                allowLiveChat = it.liveCommentEnabled ?: false,
                allowReplies = it.allowRepost ?: false,
                allowShare = it.allowShare ?: false,
                allowNotifications = it.allowNotifications ?: false,
                0
            )
        },
        legacyId = uid
    )
}
