/*
 * Holds the full detail of one feed item as an immutable value: identity, text and HTML content,
 * media, source links, counts, tags, hcp data, suggestions, user actions and two timestamps, with
 * createdAt kept as a String and publishedAt as a Long.
 */
package com.qualetro.domain.composite.dxfeed.model

import com.qualetro.domain.composite.grandround.model.DxFeedActionPropertiesDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedCountsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedTagsDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedUserActionsModel

/**
 * Only actionProperties is non-nullable, so it must be supplied at construction; readers must
 * handle null for every other field.
 */
data class DxFeedDetailDataModel(
    val feedId: Int?,
    val entityCode: String?,
    val entityType: String?,
    val entitySubType: String?,
    val title: String?,
    val description: String?,
    val htmlContent: String?,
    val media: String?,
    val sourceLinks: List<DxFeedSourceDataModel>?,
    val createdAt: String?,
    val count: DxFeedCountsDataModel?,
    val actionProperties: DxFeedActionPropertiesDataModel,
    val tags: DxFeedTagsDataModel?,
    val hcp: DxFeedHcpModel?,
    val suggestions: DxFeedDetailSuggestionsDataModel?,
    val userActions: DxFeedUserActionsModel?,
    val cmt: String?,
    val publishedAt: Long?
)
