package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentCountsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModelV2

fun WebinarContentItem.toWebinarContentDataModelV2(): WebinarContentDataModelV2 {
    // The third positional argument is always an empty string, whatever the item holds.
    return WebinarContentDataModelV2(
        code,
        ttl,
        "",
        ban,
        sts,
        relOn,
        timeZone = tz,
        publisher = pub?.let {
            // Several fields share one source: typ feeds type and publisherType, img feeds imageId
            // and imageUrl, sft feeds firstCategory and firstName, sn feeds sourceName and
            // firstSurname, and n feeds name and secondName. isSponsored is always false.
            WebinarPublisherDataModelV2(
                code = it.code ?: "",
                sourceName = it.sn ?: "",
                name = it.n ?: "",
                type = it.typ ?: "",
                publisherType = it.typ ?: "",
                isFollowed = it.fld ?: false,
                followersCount = it.flw.parseFollowersCountFromApi(),
                isSponsored = false,
                firstCategory = it.sft ?: "",
                termsAndConditions = it.tnc ?: "",
                imageId = it.img ?: "",
                imageUrl = it.img ?: "",
                firstName = it.sft ?: "",
                profileImageUrl = it.simg ?: "",
                firstSurname = it.sn ?: "",
                secondName = it.n ?: "",
                userId = it.uid ?: 0,
                webinarContentVisibilityDataModelV2 = WebinarContentVisibilityDataModelV2(
                    isbuttonDisplay = it.contentVisibility?.display ?: 0,
                    verifyMessage = it.contentVisibility?.verifyMessage ?: "",
                    verifyTitle = it.contentVisibility?.verifyTitle ?: ""
                )
            )
        },
        actions = action?.let {
            // A missing action object maps to null actions, while a missing single flag maps to
            // false.
            WebinarActionsDataModelV2(
                isBookMarked = it.bookmark ?: false,
                isLiked = it.like ?: false,
                isNotified = it.notify ?: false
            )
        },
        counts = cnt?.let {
            // A null count becomes 0 and a null watch time becomes an empty string. A missing cnt
            // object leaves counts null.
            WebinarContentCountsDataModelV2(
                commentCount = it.comments ?: 0,
                likeCount = it.likes ?: 0,
                notificationCount = it.notifications ?: 0,
                viewCount = it.views ?: 0,
                watchTime = it.watchTime ?: ""
            )
        },
        rewards = rwrd,
        properties = prp?.let {
            // The final positional argument is always 0. Missing flags default to disabled.
            WebinarPropertiesDataModelV2(
                allowComments = it.allowComments ?: false,
                allowLikes = it.allowLikes ?: false,
                allowLiveComments = it.liveCommentEnabled ?: false,
                allowRepost = it.allowRepost ?: false,
                allowShare = it.allowShare ?: false,
                allowNotifications = it.allowNotifications ?: false,
                0
            )
        },
        uid = uid
    )
}
