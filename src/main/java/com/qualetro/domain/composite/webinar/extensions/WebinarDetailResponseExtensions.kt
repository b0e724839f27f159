/*
 * Converts nullable webinar network responses into domain data models, replacing most missing
 * scalars with fixed defaults such as empty string, zero, 0.0 or false. toWebinarDetailDataModel
 * is the entry point for a full webinar: it hands each nested block to the matching converter
 * below. toWebinarSuggestionsDataModel reuses the same actions, counts, properties, publisher,
 * consent and reward converters. All functions are pure mappings with no shared state, so they can
 * be called in any order.
 */
package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.DQWbLinkedProduct
import com.qualetro.data.composite.webinar.network.model.response.MDL
import com.qualetro.data.composite.webinar.network.model.response.WebinarActionsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarConsentResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarCountsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarCoverSettingsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarPropertiesResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarPublisherResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarRewardResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSectionResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSectionsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerFilterResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarStreamResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSuggestionsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarUserRewardResponse
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.constants.WebinarType
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCoverSettingsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailConsentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarRewardDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSectionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerFilterDataModel
import com.qualetro.domain.composite.webinar.model.WebinarStreamDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSuggestionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarUserRewardDataModel

/**
 * Nested blocks fall back in different ways. Actions, counts and properties become all-false or
 * all-zero models when absent, so callers never see null for them. Stream, mdl, publisher,
 * consent, reward, sections and userReward stay null when missing. Speakers and specialties become
 * empty lists, but linkedProducts stays null. uid, mediaLevel, micrositeUrl, endBanner and
 * postedDate pass through unchanged, and lastPublishedDate is set to null whatever the response
 * holds.
 */
fun WebinarDetailResponse.toWebinarDetailDataModel(): WebinarDetailDataModel {
    // The first two parameters are both filled from the response code
    return WebinarDetailDataModel(
        this.code ?: "",
        this.code ?: "",
        banner = this.banner ?: "",
        uid = this.uid,
        title = this.title ?: "",
        description = this.description ?: "",
        status = WebinarStatus.from(this.status),
        type = WebinarType.from(this.type),
        stream = this.stream?.toWebinarStreamDataModel(),
        mdlDataModel = this.mdl?.toMDLDataModel(),
        mediaLevel= this.mediaLevel,
        releasedOn = this.releasedOn ?: 0L,
        timezone = this.timezone ?: "",
        specialties = this.specialties ?: emptyList(),
        speakers = this.speakers?.map { it.toWebinarSpeakerDataModel() } ?: emptyList(),
        actions = this.actions?.toWebinarActionsDataModel() ?: WebinarActionsDataModel(false, false, false, false),
        counts = this.counts?.toWebinarCountsDataModel() ?: WebinarCountsDataModel(0, 0, 0, 0, "", 0),
        properties = this.properties?.toWebinarPropertiesDataModel() ?: WebinarPropertiesDataModel(false, false, false, false, false, false, false, false, 0),
        publisher = this.publisher?.toWebinarPublisherDataModel(),
        micrositeUrl = this.micrositeUrl,
        linkedProducts = this.linkedProducts?.map { it.toWebinarLinkedProductDataModel() },
        lastPublishedDate = null,
        consent = this.consent?.toWebinarConsentDataModel(),
        reward = this.reward?.toWebinarRewardDataModel(),
        sections = this.sections?.toWebinarSectionsDataModel(),
        userReward = this.userReward?.toWebinarUserRewardDataModel(),
        endBanner = this.endBanner,
        postedDate = this.postedDate
    )
}

/**
 * Each field falls back on its own. For example, a stream with only url set yields isSecure false,
 * playTime 0, resumeOffset 0, and empty key, token and type.
 */
fun WebinarStreamResponse.toWebinarStreamDataModel(): WebinarStreamDataModel {
    return WebinarStreamDataModel(
        isSecure = this.isSecure ?: false,
        playTime = this.playTime ?: 0,
        resumeOffset = this.resumeOffset ?: 0,
        key = this.key ?: "",
        token = this.token ?: "",
        type = this.type ?: "",
        url = this.url ?: ""
    )
}

/**
 * The receiver is nullable, so a null receiver returns null even without a safe call. A non-null
 * receiver whose fields are all null gives mc "", sc "" and ut 0.
 */
fun MDL?.toMDLDataModel(): MDLDataModel? {
    if (this == null) return null
    return MDLDataModel(
        mc = this.mc ?: "",
        sc = this.sc ?: "",
        ut = this.ut ?: 0
    )
}

/**
 * A missing code or type becomes an empty string. Entries are not filtered, so a speaker with both
 * fields missing still appears in the list with empty values.
 */
fun WebinarSpeakerFilterResponse.toWebinarSpeakerDataModel(): WebinarSpeakerFilterDataModel {
    return WebinarSpeakerFilterDataModel(
        code = this.code ?: "",
        type = this.type ?: ""
    )
}

/**
 * Each flag defaults to false, so a partially filled actions block reads as not bookmarked, not
 * liked and so on for every missing flag.
 */
fun WebinarActionsResponse.toWebinarActionsDataModel(): WebinarActionsDataModel {
    return WebinarActionsDataModel(
        isBookmarked = this.isBookmarked ?: false,
        isLiked = this.isLiked ?: false,
        isNotified = this.isNotified ?: false,
        isWithoutThought = this.isWithoutThought ?: false
    )
}

/**
 * livCount is a String, unlike the other counts, so its default is an empty string rather than 0.
 */
fun WebinarCountsResponse.toWebinarCountsDataModel(): WebinarCountsDataModel {
    return WebinarCountsDataModel(
        comments = this.comments ?: 0,
        likes = this.likes ?: 0,
        notifications = this.notifications ?: 0,
        views = this.views ?: 0,
        livCount = this.livCount ?: "",
        repostCount = this.repostCount ?: 0
    )
}

/**
 * Two targets read differently named sources: liveCommentEnabled takes allowLiveChat and
 * allowRepost takes allowReplies. topPostDisplayIndex is 0 both when topPostData is absent and
 * when its displayIndex is null, so a value of 0 does not tell those cases apart.
 */
fun WebinarPropertiesResponse.toWebinarPropertiesDataModel(): WebinarPropertiesDataModel {
    return WebinarPropertiesDataModel(
        allowComments = this.allowComments ?: false,
        hidePublisher = this.hidePublisher ?: false,
        isShowTime = this.isShowTime ?: false,
        allowLikes = this.allowLikes ?: false,
        liveCommentEnabled = this.allowLiveChat ?: false,
        allowRepost = this.allowReplies ?: false,
        allowShare = this.allowShare ?: false,
        allowNotifications = this.allowNotifications ?: false,
        topPostDisplayIndex = this.topPostData?.displayIndex ?: 0
    )
}

/**
 * status defaults to 0 and mandatory to false, so a consent block missing both reads as
 * non-mandatory with status 0. The field name consentVisibilty is used as it stands on both sides.
 */
fun WebinarConsentResponse.toWebinarConsentDataModel(): WebinarDetailConsentDataModel {
    return WebinarDetailConsentDataModel(
        consentVisibilty = this.consentVisibilty ?: false,
        code = this.code ?: "",
        status = this.status ?: 0,
        mandatory = this.mandatory ?: false,
        message = this.message ?: "",
        title = this.title ?: "",
        type = this.type ?: "",
        revokeButtonText = this.revokeButtonText ?: "",
        revokeMessage = this.revokeMessage ?: ""
    )
}

/**
 * No defaults are applied: every field is copied as is, so any null in a linked product reaches
 * the domain model unchanged.
 */
fun DQWbLinkedProduct.toWebinarLinkedProductDataModel(): WebinarLinkedProductDataModel {
    return WebinarLinkedProductDataModel(
        entityCode = this.entityCode,
        entityType = this.entityType,
        buttonText = this.buttonText,
        caption = this.caption,
        isLocked = this.isLocked,
        priority = this.priority,
        unlockTime = this.unlockTime,
        url = this.url
    )
}

fun WebinarPublisherResponse.toWebinarPublisherDataModel(): WebinarPublisherDataModel {
    // This model is built even when contentVisibility is null, in which case all three of its
    // fields are null. Consumers therefore get a non-null object and must check its fields
    // instead.
    val contentVisibilityResponse = WebinarContentVisibilityDataModel(
        display = this.contentVisibility?.display,
        verifyMessage = this.contentVisibility?.verifyMessage,
        verifyTitle = this.contentVisibility?.verifyTitle
    )
    // The short source fields simg, img, sft, sn and n feed sponsorImage, image,
    // sponsorFooterText, sponsorName and publisherName, each defaulting to an empty string. uid
    // becomes publisherId, with 0 when missing.
    return WebinarPublisherDataModel(
        code = this.code ?: "",
        title = this.title ?: "",
        description = this.description ?: "",
        contentVisibility = contentVisibilityResponse,
        type = this.type ?: "",
        publisherType = this.publisherType ?: "",
        isFollowed = this.isFollowed ?: false,
        followers = this.followers ?: 0,
        isSponsored = this.isSponsored ?: false,
        support = this.support ?: "",
        termsAndConditions = this.termsAndConditions ?: "",
        banner = this.banner ?: "",
        sponsorImage = this.simg ?: "",
        image = this.img ?: "",
        sponsorFooterText = this.sft ?: "",
        sponsorName = this.sn ?: "",
        publisherName = this.n ?: "",
        publisherId = this.uid ?: 0
    )
}

/**
 * Unlike the detail converter, status stays a raw string instead of going through WebinarStatus.
 * releaseDate and postedDate default to 0L, and specialties passes through possibly null. Actions,
 * counts and properties get the same all-false or zero fallbacks as in toWebinarDetailDataModel.
 */
fun WebinarSuggestionsResponse.toWebinarSuggestionsDataModel(): WebinarSuggestionsDataModel {
    return WebinarSuggestionsDataModel(
        banner = this.banner ?: "",
        code = this.code ?: "",
        uid = this.uid ?: 0,
        title = this.title ?: "",
        type = this.type ?: "",
        status = this.status ?: "",
        releaseDate = this.releaseDate ?: 0L,
        postedDate = this.postedDate ?: 0L,
        timezone = this.timezone ?: "",
        actions = this.actions?.toWebinarActionsDataModel() ?: WebinarActionsDataModel(false, false, false, false),
        counts = this.counts?.toWebinarCountsDataModel() ?: WebinarCountsDataModel(0, 0, 0, 0, "", 0),
        properties = this.properties?.toWebinarPropertiesDataModel() ?: WebinarPropertiesDataModel(false, false, false, false, false, false, false, false, 0),
        publisher = this.publisher?.toWebinarPublisherDataModel(),
        consent = this.consent?.toWebinarConsentDataModel(),
        reward = this.reward?.toWebinarRewardDataModel(),
        specialties = this.specialties
    )
}

/**
 * expiry and isCertificateAvailable keep any null, while minimumWatchTime and points default to
 * 0.0 and status to an empty string.
 */
fun WebinarRewardResponse.toWebinarRewardDataModel(): WebinarRewardDataModel {
    return WebinarRewardDataModel(
        expiry = this.expiry ,
        minimumWatchTime = this.minimumWatchTime ?: 0.0,
        points = this.points ?: 0.0,
        status = this.status ?: "",
        isCertificateAvailable = this.isCertificateAvailable
    )
}

/**
 * display defaults to 0, and both video texts default to empty strings.
 */
fun WebinarCoverSettingsResponse.toWebinarCoverSettingsDataModel(): WebinarCoverSettingsDataModel{
    return WebinarCoverSettingsDataModel(
        display = this.display ?: 0,
        videoMessage = this.videoMessage ?: "",
        videoTitle = this.videoTitle ?: ""
    )
}

/**
 * Sections are converted in the order the response lists them. Their position values are copied
 * but not used for sorting here. A missing list becomes empty and a missing visible flag becomes
 * false.
 */
fun WebinarSectionsResponse.toWebinarSectionsDataModel(): WebinarSectionsDataModel {
    return WebinarSectionsDataModel(
        sections = this.sections?.map {it.toWebinarSectionDataModel() } ?: emptyList(),
        visible = this.visible ?: false
    )
}

/**
 * queryParam and variant keep any null.
 */
fun WebinarSectionResponse.toWebinarSectionDataModel(): WebinarSectionDataModel {
    // position and pageSize default to 0, so a section lacking pageSize reports a page size of 0,
    // and one lacking position cannot be told apart from position 0.
    return WebinarSectionDataModel(
        contentType = this.contentType ?: "",
        key = this.key ?: "",
        label = this.label ?: "",
        position = this.position ?: 0,
        pageSize = this.pageSize ?: 0,
        queryParam = this.queryParam,
        variant = this.variant
    )
}

/**
 * As in the reward converter, expiry keeps any null. creditDate defaults to 0L, certificate and
 * status to empty strings, and minimumWatchTime and points to 0.0.
 */
fun WebinarUserRewardResponse.toWebinarUserRewardDataModel(): WebinarUserRewardDataModel{
    return WebinarUserRewardDataModel(
        certificate = this.certificate ?: "",
        creditDate = this.creditDate ?: 0L,
        expiry = this.expiry,
        minimumWatchTime = this.minimumWatchTime ?: 0.0,
        points = this.points ?: 0.0,
        status = this.status ?: ""
    )
}
