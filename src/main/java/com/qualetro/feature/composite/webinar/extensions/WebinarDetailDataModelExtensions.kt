/*
 * Converts a webinar detail model into the content item model used for sharing. Plain fields are
 * copied across, and reward, consent and publisher are rebuilt as their item-side types. Each
 * nested part stays null when the detail's part is null. The release time fills both the release
 * and posted dates.
 */
package com.qualetro.feature.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.model.WebinarConsentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel

/**
 * Maps [WebinarDetailDataModel] → [WebinarContentItemDataModel] for sharing.
 */
fun WebinarDetailDataModel.toShareModel(): WebinarContentItemDataModel {
    // The reward is rebuilt as the network response type from expiry, minimum watch time, points,
    // status and certificate flag, all by position, so the argument order must match that
    // constructor.
    val mappedReward = this.reward?.let {
        WebinarReward(
            it.expiry, it.minimumWatchTime, it.points,
            it.status, it.isCertificateAvailable
        )
    }
    // Consent keeps only its code and type.
    val mappedConsent = this.consent?.let { WebinarConsentDataModel(it.code, it.type) }
    // The publisher is copied by position. Reordering these arguments would silently shift values
    // between same-typed parameters.
    val mappedPublisher = this.publisher?.let {
        WebinarContentPublisherDataModel(
            it.banner, it.code, it.description,
            it.isFollowed, it.followers, it.type,
            it.publisherType, it.title, it.isSponsored,
            it.title, it.termsAndConditions,
            it.image, it.sponsorFooterText,
            it.sponsorImage, it.sponsorName,
            it.publisherName, it.publisherId,
            it.contentVisibility
        )
    }

    // Type and status are passed as enum names, metadata is always null, and a missing uid
    // becomes 0.
    return WebinarContentItemDataModel(
        code = this.code,
        title = this.title,
        type = this.type.name,
        status = this.status.name,
        timezone = this.timezone,
        reward = mappedReward,
        releaseDate = this.releasedOn,
        postedDate = this.releasedOn,
        banner = this.banner,
        consent = mappedConsent,
        actions = this.actions,
        counts = this.counts,
        properties = this.properties,
        publisher = mappedPublisher,
        metadata = null,
        specialties = this.specialties,
        legacyId = this.uid ?: 0
    )
}
