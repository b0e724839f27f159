/*
 * Converts webinar suggestion models into content item models, so suggestions can use the same
 * content item type as other items. The single-item function copies most fields directly and
 * rebuilds the nested reward, consent and publisher objects. The list function applies it to each
 * element. Nothing is stored between calls, so the functions can be called in any order.
 */
package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.domain.composite.webinar.model.WebinarConsentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSuggestionsDataModel

/**
 * Stateless singleton; each call builds fresh result objects from its argument alone.
 */
object WebinarSuggestionsMapper {

    /**
     * Maps WebinarSuggestionsDataModel to WebinarContentItemDataModel.
     * Fields the suggestion does not carry are left at the item's defaults.
     */
    fun mapToContentItemDataModel(
        suggestionsData: WebinarSuggestionsDataModel
    ): WebinarContentItemDataModel {
        // uid becomes legacyId, and speaker is always null. A null reward, consent or publisher
        // stays null instead of becoming an empty object. Reward is rebuilt as the network
        // response type WebinarReward. For publisher, banner and description take sponsorImage and
        // sponsorFooterText, with null turned into an empty string, while sponsorImage and
        // sponsorFooterText are also copied unchanged. For example, a null sponsorImage gives
        // banner "" but sponsorImage null. Both sponsorTitle and sponsorName receive sponsorName.
        return WebinarContentItemDataModel(
            legacyId = suggestionsData.uid,
            code = suggestionsData.code,
            title = suggestionsData.title,
            type = suggestionsData.type,
            status = suggestionsData.status,
            timezone = suggestionsData.timezone,
            reward = suggestionsData.reward?.let { rewardModel ->
                com.qualetro.data.composite.webinar.network.model.response.WebinarReward(
                    expiry = rewardModel.expiry,
                    minimumWatchTime = rewardModel.minimumWatchTime,
                    points = rewardModel.points,
                    status = rewardModel.status
                )
            },
            releaseDate = suggestionsData.releaseDate,
            postedDate = suggestionsData.postedDate,
            banner = suggestionsData.banner,
            consent = suggestionsData.consent?.let { WebinarConsentDataModel(it.code, it.type) },
            actions = suggestionsData.actions,
            counts = suggestionsData.counts,
            properties = suggestionsData.properties,
            publisher = suggestionsData.publisher?.let { publisherModel ->
                WebinarContentPublisherDataModel(
                    banner = publisherModel.sponsorImage.orEmpty(),
                    code = publisherModel.code,
                    description = publisherModel.sponsorFooterText.orEmpty(),
                    isFollowed = publisherModel.isFollowed,
                    followers = publisherModel.followers,
                    type = publisherModel.type,
                    publisherType = publisherModel.publisherType,
                    sponsorTitle = publisherModel.sponsorName,
                    isSponsored = publisherModel.isSponsored,
                    title = publisherModel.title,
                    termsAndConditions = publisherModel.termsAndConditions,
                    image = publisherModel.image,
                    sponsorFooterText = publisherModel.sponsorFooterText,
                    sponsorImage = publisherModel.sponsorImage,
                    sponsorName = publisherModel.sponsorName,
                    publisherName = publisherModel.publisherName,
                    publisherId = publisherModel.publisherId,
                    // Always present; its fields are null when the publisher has no visibility data
                    contentVisibility = WebinarContentVisibilityDataModel(
                        display = publisherModel.contentVisibility?.display,
                        verifyMessage = publisherModel.contentVisibility?.verifyMessage,
                        verifyTitle = publisherModel.contentVisibility?.verifyTitle
                    )
                )
            },
            speaker = null,
            specialties = suggestionsData.specialties
        )
    }

    /**
     * Maps a list of WebinarSuggestionsDataModel to a list of WebinarContentItemDataModel.
     */
    fun mapToContentItemDataModels(
        suggestionsList: List<WebinarSuggestionsDataModel>
    ): List<WebinarContentItemDataModel> {
        // The output has the same size and order as the input. An empty list gives an empty list,
        // and duplicates are mapped separately rather than merged.
        return suggestionsList.map { mapToContentItemDataModel(it) }
    }
}
