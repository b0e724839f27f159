package com.qualetro.domain.composite.webinar.model

import com.qualetro.data.composite.webinar.network.model.response.WebinarReward

/**
 * Webinar content with nested publisher, actions, counts, reward and properties.
 */
data class WebinarContentDataModelV2(
    val code: String? = null,
    val title: String? = null,
    val description: String? = null,
    val bannerUrl: String? = null,
    val status: String? = null,
    val releaseDate: Long? = null,
    val postedDate: Long? = null,
    val timezone: String? = null,
    // ---- Metadata sub-models ----
    val publisher: WebinarPublisherDataModelV2? = null,
    val actions: WebinarActionsDataModelV2? = null,
    val content: WebinarContentCountsDataModelV2? = null,
    val reward: WebinarReward? = null,
    val properties: WebinarPropertiesDataModelV2? = null,
    val legacyId: Int
)
